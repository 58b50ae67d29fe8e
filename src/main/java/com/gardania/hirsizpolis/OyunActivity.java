package com.gardania.hirsizpolis;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * OyunActivity activitysine ait class.
 * Elementler: adView - banner reklam, ileriButton - İleri butonu, infoText - Kullanıcıyı yönlendiren diyalog metni
 *
 * infoText'te gönderilen metin editlenirken HMTL yapısı kullanıldı.
 * HTML yapısını kullanırken kullanıcıların birbirlerini daha karışık ve sade okyabilmeleri için rol ve oyuncu isimlerinde
 * farklı renklerde yazmak istendi. Bu yüzden roleColor ve highlightColor değişkenleri tanımlandı.
 *
 * step değişkeni işlemin nerede devam ettiğini bulmak için önem arz etmektedir.
 * revealed değişkeni ekranda rolün gözüktüğünü göstermektedir.
 * roleList değişkeni roller dizisini yapı olarak daha kolay bir liste haline getirilmesi için kullanılmıştır.
 * currentText değişkeni şu an ki metni göstermek için kullanılıyor.
 *
 * showStep() metodu gösterilen rolü tekrar gizler ve ileriButonunda tanımlı textleri güncellemek için kullanılmıştır.
 * ileri_click() metodu ise bir dizi kontrole göre doğru roller ve yönlendirmeleri gösteriyor.
 *
 */
public class OyunActivity extends AppCompatActivity {

    Button ileriButton;
    private AdView adView;
    String currentText;
    TextView infoText;
    /**
     * Only showStep uses this field. The reveal texts repeat the same colour literally, so change
     * both together.
     */
    String highlightColor="#4ed383";
    String roleColor="#3b5779";
    String[] playerNames;
    String[] roleNames;
    int playerCount;
    List<String> roleList;

    int step=0;
    boolean revealed =false;

    /*
    * Oyuncular rolünü göstermeyi bitirdikten sonra geri gizleme işlemini tetiklemek için kullanılıyor
     */
    public void showStep(){
        ileriButton.setText(getString(R.string.show));
        // step was already incremented by the reveal, so this prompts the next player.
        currentText = getString(R.string.step2_1) + " <font color='"+highlightColor+"'>" + playerNames[step] + "</font>  " + getString(R.string.step3_1)+" ";
        infoText.setText(Html.fromHtml(currentText));
        revealed = false;

    }

    /**
     * Each player takes two presses. The reveal press shows the role, increments step and sets
     * revealed. The hide press calls showStep. With 3 players the order is: reveal 0, hide, reveal
     * 1, hide, reveal 2, roles text at step 3, then RollerActivity at step 4.
     */
    public void ileri_click(View view){

        if(step == 0) { // ilk oyuncu

            if(revealed){
                showStep();
            }

            else {
                // If the role matches none of the three strings, roleColor keeps its previous
                // value.
                if (roleList.get(step).equals(getString(R.string.police))) roleColor = "#2bcce5";// Police 2bcce5
                else if (roleList.get(step).equals(getString(R.string.citizen)))
                    roleColor = "#ebc234";// SARI ebc234
                else if (roleList.get(step).equals(getString(R.string.thief))) roleColor = "#ed031e";// Red ed031e
                ileriButton.setText(getString(R.string.hide));
                // Needs playerNames[1], so there must be at least two players. OyuncuSayiActivity
                // allows only 3 to 19.
                currentText = getString(R.string.step2_1) + " <font color='#4ed383'>" + playerNames[step] + "</font> " + getString(R.string.step2_2) + " <font color='" + roleColor + "'>  " + roleList.get(step) + "</font>. " + getString(R.string.step4_3) + " <font color='#4ed383'>" + playerNames[step + 1] + "</font> " + getString(R.string.step4_5) + ". " + getString(R.string.have_fun);
                infoText.setText(Html.fromHtml(currentText));
                step++;
                revealed =true;
            }

        }

        // aradaki oyuncular
        else if(step > 0 && step < playerCount -1){
            if(revealed){
                showStep();
            }
            else {
                if (roleList.get(step).equals(getString(R.string.police))) roleColor = "#2bcce5";// Police 2bcce5
                else if (roleList.get(step).equals(getString(R.string.citizen)))
                    roleColor = "#ebc234";// SARI ebc234
                else if (roleList.get(step).equals(getString(R.string.thief))) roleColor = "#ed031e";// Red ed031e
                ileriButton.setText(getString(R.string.hide));
                // In this branch step+1 is at most playerCount-1, so the index stays in range.
                currentText = getString(R.string.step2_1) + " <font color='#4ed383'>" + playerNames[step] + "</font> " + getString(R.string.step4_2) + " <font color='" + roleColor + "'> " + roleList.get(step) + "</font> . " + getString(R.string.step4_3) + " <font color='#4ed383'>" + playerNames[step + 1] + "</font>. " + getString(R.string.have_fun);
                infoText.setText(Html.fromHtml(currentText));
                step++;
                revealed =true;
            }

        }

        // ------ son oyuncu --------
        else if(step == playerCount-1 ) {
            if(revealed){
                showStep();
            }
            else {
                if (roleList.get(step).equals(getString(R.string.police))) roleColor = "#2bcce5";// Police 2bcce5
                else if (roleList.get(step).equals(getString(R.string.citizen)))
                    roleColor = "#ebc234";// SARI ebc234
                else if (roleList.get(step).equals(getString(R.string.thief))) roleColor = "#ed031e";// Red ed031e
                ileriButton.setText(getString(R.string.finish));
                currentText = getString(R.string.step2_1) + " <font color='#4ed383'>" + playerNames[step] + "</font> " + getString(R.string.step4_2) + " <font color='" + roleColor + "'> " + roleList.get(step) + "</font>. " + getString(R.string.step4_4);
                infoText.setText(Html.fromHtml(currentText));
                step++;
                revealed =true;
            }
        }

        else if(step == playerCount){
        ileriButton.setText(getString(R.string.roles));
        currentText= getString(R.string.step5);
        // step5 is set as plain text, so it is not parsed as HTML.
        infoText.setText(currentText);
        step++;
        }

        else if(step == playerCount+1){
            Intent intent = new Intent(getApplicationContext(), RollerActivity.class);
            // The count is sent as a String, so the receiver must parse it. Roles follow the same
            // index order as playerNames.
            intent.putExtra("roller_oyuncuisimleri", playerNames);
            intent.putExtra("roller_oyuncusayi", String.valueOf(playerCount));
            intent.putExtra("roller", roleNames);
            startActivity(intent);
        }

    }

    /**
     * onCreate metodu oyun ekranının oluşturulması için kullanıldı.
     * AdMob(Google Mobile Ads) initialize edildi.
     * adView, ileriButton ve infoText'in activity layoutundaki elementlerle bağlantıları kuruldu.
     * Roller oluşturulup karıştırıldı.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyun);

        // AdMob initialization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        ileriButton = findViewById(R.id.oyun_ileri_btn);

        // Banner Ad
        adView = findViewById(R.id.o_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Intent intent = getIntent();
        // This throws if the extra is missing or not a number. OyuncuIsimActivity always sends it.
        playerCount = Integer.parseInt(intent.getStringExtra("oyun_oyuncusayi"));
        playerNames = intent.getStringArrayExtra("oyun_oyuncuisimleri");
        infoText = findViewById(R.id.oyun_text);
        //Roller
        roleNames = new String[playerCount];
        // Index 0 (thief) and index 1 (police) need a playerCount of at least 2. The loop below
        // makes indices 2 to playerCount-1 citizens. For example, 5 players give one thief, one
        // police and three citizens.
        roleNames[0] = getString(R.string.thief); // 0 Hirsiz
        roleNames[1] = getString(R.string.police);
        if(playerCount > 3){ roleNames[3] = getString(R.string.citizen); }
        for (int r = 2; r < playerCount; r++) { roleNames[r] = getString(R.string.citizen); } // diğerleri vatandaş

        // Arrays.asList is backed by roleNames, so shuffle reorders that array too. The copy below
        // keeps the shuffled order. Role i belongs to playerNames[i].
        roleList = Arrays.asList(roleNames);
        Collections.shuffle(roleList);
        roleNames = roleList.toArray(new String[playerCount]);
        // Oyun bilgi
        currentText = getString(R.string.hi_start) + getString(R.string.step1_1) + " <font color='#4ed383'>" + playerNames[0] + "</font> " + getString(R.string.step1_2);
        infoText.setText(Html.fromHtml(currentText));

    }
}
