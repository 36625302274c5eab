package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * Second category button, Train Schedule: stores its id and title, then opens the link screen.
 */
class Category2ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category2ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 2;
        Train_Status_Catogarory.categoryTitle = "Train Schedule";
        activity.openLinkScreen();
    }
}
