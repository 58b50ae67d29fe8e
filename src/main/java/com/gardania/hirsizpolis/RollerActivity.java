/*
 * Shows each player's name beside their assigned role, one coloured text row per player, built
 * from the name array, role array and count in the starting intent. It then offers three exits:
 * the home screen, a replay with the same players, or a new game setup. onCreate starts loading an
 * interstitial ad in the background and stores it in interstitialAd, which all three click
 * handlers share. Each handler navigates at once while that field is null; otherwise it shows the
 * ad and navigates from the dismissal callback, which clears the field so later clicks go straight
 * through.
 */
package com.gardania.hirsizpolis;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class RollerActivity extends AppCompatActivity
{
    private AdView bannerAdView;
    /**
     * Null until the asynchronous load in onCreate succeeds, and set back to null when loading
     * fails or the ad is dismissed.
     */
    private InterstitialAd interstitialAd;

    LinearLayout rollerLayout;
    TextView resultView;
    String[] roles,playerNames;
    String roleColor;
    int playerCount;

    public void anasayfa_click(View view)
    {
        // reklam yüklenemediyse doğrudan anasayfaya geçilir
        if (interstitialAd==null)
        {
            Intent intent=new Intent(getApplicationContext(),AnasayfaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        // The callback is attached after show(), so navigation happens only once
        // onAdDismissedFullScreenContent() is called.
        interstitialAd.show(this);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
        {
            @Override
            public void onAdDismissedFullScreenContent()
            {
                //interstitialAd'ı sıfırlarız
                interstitialAd=null;

                Intent intent=new Intent(getApplicationContext(),AnasayfaActivity.class);
                //anasayfanın üstündeki activity'ler kapatılır, böylece geri tuşuyla eski işlemlere dönülmez.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roller);

        // The listener is empty, so nothing waits for initialization and the interstitial and
        // banner requests below are issued immediately.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
            }
        });
        // One request object serves both the interstitial load and the banner load.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                interstitialAd=null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad)
            {
                interstitialAd=ad;
            }
        });

        bannerAdView=findViewById(R.id.roller_adView);
        bannerAdView.loadAd(adRequest);

        Intent intent = getIntent();
        rollerLayout = findViewById(R.id.roller_linear);
        //oyuncu isimleri ve rolleri intent ile gelmiştir.
        playerNames = intent.getStringArrayExtra("roller_oyuncuisimleri");
        roles = intent.getStringArrayExtra("roller");
        // The count arrives as a string, and parseInt throws NumberFormatException if it is
        // missing or not numeric. The loop reads roles and playerNames at indexes 0 to
        // playerCount-1, so both arrays must hold at least that many entries.
        playerCount = Integer.parseInt(intent.getStringExtra("roller_oyuncusayi"));

        for (int i=0;i<playerCount;i++)
        {
            // Roles are compared with the app's string resources, so incoming role text must match
            // those resources exactly. A role matching none of the three keeps the colour picked
            // for the previous player.
            if (roles[i].equals(getString(R.string.police)))
                roleColor = "#2bcce5";
            else if (roles[i].equals(getString(R.string.citizen)))
                roleColor = "#ebc234";
            else if (roles[i].equals(getString(R.string.thief)))
                roleColor = "#ed031e";

            resultView = new TextView(this);
            // Rows get view ids 0 to playerCount-1 in player order.
            resultView.setId(i);
            resultView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            resultView.setTextColor(Color.parseColor("#ffffff"));
            resultView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // oyuncu ismi HTML olarak yorumlanmasın diye kodlanır
            resultView.setText(Html.fromHtml(TextUtils.htmlEncode(playerNames[i])+"    -->    "+ "<font color='"+roleColor+"'>" +roles[i]+ "</font>"));
            // The name was escaped before being joined with the role, so a name such as A<b>
            // becomes A&lt;b&gt; and shows literally, while the role sits inside a font tag
            // carrying roleColor.
            rollerLayout.addView(resultView);
        }
    }

    /**
     * Starts play again with the same names, turning the count back into a string under the
     * OyunActivity extra keys; the roles are not passed on.
     */
    public void yenidenoyna_click(View view)
    {
        // reklam yüklenemediyse doğrudan oyuna geçilir
        if (interstitialAd == null)
        {
            Intent intent = new Intent(getApplicationContext(), OyunActivity.class);
            intent.putExtra("oyun_oyuncuisimleri", playerNames);
            intent.putExtra("oyun_oyuncusayi", String.valueOf(playerCount));
            startActivity(intent);
            return;
        }
        interstitialAd.show(this);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // No ad is reloaded after this, so any later click on the three buttons navigates
                // without showing an ad.
                interstitialAd = null;

                Intent intent = new Intent(getApplicationContext(), OyunActivity.class);
                intent.putExtra("oyun_oyuncuisimleri", playerNames);
                intent.putExtra("oyun_oyuncusayi", String.valueOf(playerCount));
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the player-count screen with no extras, so none of the current names or roles carry
     * over.
     */
    public void yenioyun_click(View view)
    {
        // reklam yüklenemediyse doğrudan yeni oyuna geçilir
        if (interstitialAd == null)
        {
            startActivity(new Intent(getApplicationContext(), OyuncuSayiActivity.class));
            return;
        }
        interstitialAd.show(this);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;

                Intent intent = new Intent(getApplicationContext(), OyuncuSayiActivity.class);
                startActivity(intent);
            }
        });    }
}
