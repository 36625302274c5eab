package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * Ninth category button, Coach Position: stores its id and title, then opens the link screen.
 */
class Category9ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category9ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 9;
        Train_Status_Catogarory.categoryTitle = "Coach Position";
        activity.openLinkScreen();
    }
}
