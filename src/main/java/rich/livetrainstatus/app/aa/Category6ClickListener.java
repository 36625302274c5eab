package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * Sixth category button, Seat Availability: stores its id and title, then opens the link screen.
 */
class Category6ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category6ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 6;
        Train_Status_Catogarory.categoryTitle = "Seat Availability";
        activity.openLinkScreen();
    }
}
