/*
 * Shows the premium screen, where the close card ends the activity and returns to the screen
 * beneath it.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityPremiumBinding;

public class PremiumActivity extends AppCompatActivity {
  private ActivityPremiumBinding binding;
  /**
   * Refers to this same activity, set in onCreate.
   */
  Activity activity;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPremiumBinding.inflate(getLayoutInflater());
    activity = this;

    setContentView(binding.getRoot());
    // Listeners are attached after setContentView, once the bound views are on screen.
    clicklistener();
  }

  private void clicklistener() {
    binding.cardViewClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    binding.cardbyPlane.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
  }
}
