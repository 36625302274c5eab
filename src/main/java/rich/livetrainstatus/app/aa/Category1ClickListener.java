package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * First category button, Live Train Status: stores its id and title, then opens the link screen.
 */
class Category1ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category1ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 1;
        Train_Status_Catogarory.categoryTitle = "Live Train Status";
        activity.openLinkScreen();
    }
}
