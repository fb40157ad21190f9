/*
 * Lets the user pick one of two options in each of three groups (blood glucose, weight and
 * temperature units), highlighting the tapped view and writing its shown text to MyPref at once.
 * When the FROM_SETTING extra is true it works as a settings screen: the close button is shown,
 * the intro text, linear and the next button are hidden, and the highlights are rebuilt from the
 * saved units. When the extra is missing it first resets the saved units to MMOL, KG and CELSIUS.
 * Both cardNext and cardViewClose end in onBackPressed, which either returns RESULT_OK to the
 * caller or opens MainActivity, and then finishes.
 */
package com.ixvodor.mysugartrackbloodsugar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;

public class FirstActivity extends AppCompatActivity {

    TextView tv;
    CardView cardViewClose;
    LinearLayout linear;
    CardView cardNext;
    /**
     * Read once in onCreate; it decides both the layout mode and which route onBackPressed takes.
     */
    private boolean isFromSetting = false;
    TextView tvMMOL,tvMetric,tvkg,tvFahrenheit,tvFahran,tvCelsius,tvCel,tvUs,tvLbs,tvMG;
    LinearLayout linarMETRIX,linarUS,linarCelsius,linarFahrenheit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);



        // Every view is looked up before any listener or selection method runs, because those
        // methods touch all views of their group, not only the one passed in.
        cardViewClose=findViewById(R.id.cardViewClose);
        tv=findViewById(R.id.tv);
        linear=findViewById(R.id.linear);
        cardNext=findViewById(R.id.cardNext);
        tvMMOL=findViewById(R.id.tvMMOL);
        tvMG=findViewById(R.id.tvMG);
        tvkg=findViewById(R.id.tvkg);
        tvUs=findViewById(R.id.tvUs);
        linarMETRIX=findViewById(R.id.linarMETRIX);
        tvMetric=findViewById(R.id.tvMetric);
        linarUS=findViewById(R.id.linarUS);
        tvLbs=findViewById(R.id.tvLbs);
        linarCelsius=findViewById(R.id.linarCelsius);
        tvCelsius=findViewById(R.id.tvCelsius);
        tvCel=findViewById(R.id.tvCel);
        linarFahrenheit=findViewById(R.id.linarFahrenheit);
        tvFahrenheit=findViewById(R.id.tvFahrenheit);
        tvFahran=findViewById(R.id.tvFahran);


        // Only a missing extra resets the defaults. An extra that is present but false skips the
        // reset, and because isFromSetting stays false it also skips restoring the highlights, so
        // no option starts highlighted.
        if (getIntent().hasExtra(Params.FROM_SETTING)) {
            isFromSetting = getIntent().getBooleanExtra(Params.FROM_SETTING, false);
        }else {
            MyPref.setBloodGlucose(Params.MMOL);
            MyPref.setWeightUnit(Params.KG);
            MyPref.setTemperatureUnit(Params.CELSIUS);
        }
        if (isFromSetting) {
            cardViewClose.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            linear.setVisibility(View.GONE);
            cardNext.setVisibility(View.GONE);

            // Restoring goes through the same selection methods, so each call also writes the
            // view's text back to MyPref. The check is an exact equals here and for weight but
            // equalsIgnoreCase for temperature, and any saved value that does not match picks the
            // second option.
            if (MyPref.getBloodGlucose().equals(Params.MMOL)) {
                selectedTabBloodGlucose(tvMMOL);
            } else {
                selectedTabBloodGlucose(tvMG);
            }

            if (MyPref.getWeightUnit().equals(Params.KG)) {
                selectedTabUnit(linarMETRIX,tvMetric,tvkg);
            } else {
                selectedTabUnit(linarUS,tvUs,tvLbs);
            }

            if (MyPref.getTemperatureUnit().equalsIgnoreCase(Params.CELSIUS)) {
                selectedTabTemperature(linarCelsius, tvCelsius, tvCel);
            } else {
                selectedTabTemperature(linarFahrenheit, tvFahrenheit, tvFahran);
            }

        } else {
            // In first-run mode only the close button is hidden; intro text, linear and cardNext
            // keep their layout visibility.
            cardViewClose.setVisibility(View.GONE);
        }

        ClickListener();
    }

    /**
     * Each tap calls the same method used for restoring, so the choice is saved immediately, with
     * no separate confirm step.
     */
    private void ClickListener() {
        tvMMOL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTabBloodGlucose(tvMMOL);
            }
        });
        tvMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTabBloodGlucose(tvMG);
            }
        });
        linarMETRIX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTabUnit(linarMETRIX,tvMetric,tvkg);
            }
        });
        linarUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTabUnit(linarUS,tvUs,tvLbs);
            }
        });

        linarCelsius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedTabTemperature(linarCelsius, tvCelsius, tvCel);
            }
        });
        linarFahrenheit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTabTemperature(linarFahrenheit, tvFahrenheit, tvFahran);
            }
        });

        cardNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks terms accepted before leaving. cardNext is hidden in settings mode, so a
                // tap here always takes the MainActivity route in onBackPressed.
                MyPref.setIsTermsAccept(true);
                onBackPressed();
            }
        });
        cardViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button is visible only in settings mode, so this always returns
                // RESULT_OK to the caller.
                onBackPressed();
            }
        });


    }

    /**
     * Clears both options and then marks the tapped one, so exactly one stays highlighted
     * whichever was chosen before. The saved value is the tapped view's text, for example tvMMOL's
     * text, not a Params constant.
     */
    public void selectedTabBloodGlucose(TextView textView) {

        tvMMOL.setBackground(null);
        tvMG.setBackground(null);

        tvMMOL.setTextColor(getResources().getColor(R.color.black));
        tvMG.setTextColor(getResources().getColor(R.color.black));

        textView.setBackground(getResources().getDrawable(R.drawable.gradient_bg));
        textView.setTextColor(getResources().getColor(R.color.white));
        MyPref.setBloodGlucose(textView.getText().toString());
    }

    /**
     * Uses the same clear-then-mark pattern over a layout and two labels; the saved weight unit is
     * textViewUnit's text, for example tvkg's, not the tvMetric label.
     */
    public void selectedTabUnit(LinearLayout linearLayout, TextView textView, TextView textViewUnit) {
        linarMETRIX.setBackground(null);
        linarUS.setBackground(null);

        tvMetric.setTextColor(getResources().getColor(R.color.black));
        tvkg.setTextColor(getResources().getColor(R.color.black));
        tvUs.setTextColor(getResources().getColor(R.color.black));
        tvLbs.setTextColor(getResources().getColor(R.color.black));

        linearLayout.setBackground(getResources().getDrawable(R.drawable.gradient_bg));
        textView.setTextColor(getResources().getColor(R.color.white));
        textViewUnit.setTextColor(getResources().getColor(R.color.white));
        MyPref.setWeightUnit(textViewUnit.getText().toString());
    }

    /**
     * Mirrors selectedTabUnit for temperature; the saved value is tvCel's or tvFahran's text.
     */
    public void selectedTabTemperature(LinearLayout linearLayout, TextView textView, TextView textViewUnit) {
        linarCelsius.setBackground(null);
        linarFahrenheit.setBackground(null);

        tvCelsius.setTextColor(getResources().getColor(R.color.black));
        tvCel.setTextColor(getResources().getColor(R.color.black));
        tvFahrenheit.setTextColor(getResources().getColor(R.color.black));
        tvFahran.setTextColor(getResources().getColor(R.color.black));

        linearLayout.setBackground(getResources().getDrawable(R.drawable.gradient_bg));
        textView.setTextColor(getResources().getColor(R.color.white));
        textViewUnit.setTextColor(getResources().getColor(R.color.white));
        MyPref.setTemperatureUnit(textViewUnit.getText().toString());
    }

    /**
     * Both branches finish this screen. The settings branch passes the launching intent back
     * unchanged with RESULT_OK, while the first-run branch opens MainActivity so that back leads
     * into the app instead of out of it.
     */
    @Override
    public void onBackPressed() {
        if (isFromSetting) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        // The base handling may finish the screen at once (Android 11 and older), so it comes
        // last: finish() hands Android the result that is set at that moment.
        super.onBackPressed();
    }
}
