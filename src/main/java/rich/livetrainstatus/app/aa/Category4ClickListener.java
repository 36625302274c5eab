package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * Fourth category button, Trains Between Stations: stores its id and title, then opens the link screen.
 */
class Category4ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category4ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 4;
        Train_Status_Catogarory.categoryTitle = "Trains Between Stations";
        activity.openLinkScreen();
    }
}
