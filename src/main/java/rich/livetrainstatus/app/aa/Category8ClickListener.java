package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * Eighth category button, Rescheduled Trains: stores its id and title, then opens the link screen.
 */
class Category8ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category8ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 8;
        Train_Status_Catogarory.categoryTitle = "Rescheduled Trains";
        activity.openLinkScreen();
    }
}
