package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * Seventh category button, Fare Enquiry: stores its id and title, then opens the link screen.
 */
class Category7ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category7ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 7;
        Train_Status_Catogarory.categoryTitle = "Fare Enquiry";
        activity.openLinkScreen();
    }
}
