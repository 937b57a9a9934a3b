/*
 * Builds the verification setup screen. It shows the password card, hides the math puzzle card,
 * and keeps references to the password field and its save button for later use.
 */
package com.belvivan.xblocker.setup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.belvivan.xblocker.R;

public class VerificationSetup extends AppCompatActivity {

    CardView passwordView;
    CardView puzzleView;

    TextView passwordTextView;
    Button savePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_setup);

        passwordView = findViewById(R.id.passwordSetup);
        puzzleView = findViewById(R.id.mathSetup);
        // GONE hides the puzzle card and also removes its space, so the password card is the only
        // option on screen.
        puzzleView.setVisibility(View.GONE);

        passwordTextView = findViewById(R.id.passwordInput);
        savePassword = findViewById(R.id.passwordButton);


    }

    // To check if the password entered is correct or not
    private boolean checkPassword() {
        return false;
    }
}
