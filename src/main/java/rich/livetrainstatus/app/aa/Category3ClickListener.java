package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * Third category button, Live Station: stores its id and title, then opens the link screen.
 */
class Category3ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category3ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 3;
        Train_Status_Catogarory.categoryTitle = "Live Station";
        activity.openLinkScreen();
    }
}
