/*
 * Screen showing a trigger text passed in the intent, a random image and a random support page,
 * plus a banner ad. The page's WebView ignores touches, back only shows a toast, and anything that
 * pauses the screen finishes it. Buttons open the Reddit screen when the preference allows it, or
 * create an app shortcut.
 */
package com.belvivan.xblocker;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.belvivan.xblocker.databinding.ActivitySupportBinding;
import com.belvivan.xblocker.ui.PremiumFragment;
import com.belvivan.xblocker.utils.GlobalApp;

import java.util.Random;

public class Support extends AppCompatActivity {

    ActivitySupportBinding binding;
    XblockerPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.adView.loadAd(((GlobalApp) getApplication()).adRequest1);

        getSupportActionBar().hide();

        String trigger = getIntent().getStringExtra("trigger");
        binding.trigger.setText(trigger);
        TypedArray imgs = getResources().obtainTypedArray(R.array.loading_images);
        // Math.random is in [0, 1), so the index stays within the array; e.g. 5 images and 0.73
        // give index 3.
        int index = (int) (Math.random() * imgs.length());
        ImageView imageView = findViewById(R.id.supportGif);
        GlideDrawableImageViewTarget imagePreview = new GlideDrawableImageViewTarget(imageView);
        // R.drawable.a is the fallback if the chosen entry holds no resource id.
        int resId = imgs.getResourceId(index, R.drawable.a);
        Glide.with(this).load(resId).into(imagePreview);
        // Recycled only after resId is read; the array must not be touched afterwards.
        imgs.recycle();

        preferences=new XblockerPreferences(this);

        String[] links=getResources().getStringArray(R.array.supportlinks);
        Random random=new Random();
        binding.supportDoc.setWebViewClient(new WebViewClient());
        // nextInt needs a positive bound, so the supportlinks array must not be empty.
        int linkIndex=random.nextInt(links.length);
        binding.supportDoc.loadUrl(links[linkIndex]);


        // Swallow all touches so the support page cannot be navigated
        binding.supportDoc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every event before the WebView sees it.
                return true;
            }
        });

        binding.nofap.setOnClickListener(view->{
            if(preferences.isNoFapEnabled()) {
               startActivity(new Intent(this,Reddit.class));
            }else{
                Toast.makeText(this,"Open app & enable r/nofap under Fist icon.",Toast.LENGTH_LONG).show();
            }
        });

        binding.homebutton2.setOnClickListener(v -> {
            PremiumFragment.createShortcutOfApp(this);
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen.
        Toast.makeText(this,"Press Home button to close",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also runs when the nofap button starts Reddit, so this screen is gone on return.
        finish();
    }
}
