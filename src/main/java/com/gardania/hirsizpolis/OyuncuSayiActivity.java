package com.gardania.hirsizpolis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * OyuncuSayiActivity activitysine ait class.
 * Elementler: adView - banner reklam, countInput - oyun için gerekli olan oyuncu sayısını alan editText.
 * Herhangi boş bir veri gönderme probleminin önüne geçmek için Eğer gelen sayı 3~19 arasındaysa bir sonraki aktiviteye gönder değilse uyarı mesajı göster.
 */
public class OyuncuSayiActivity extends AppCompatActivity {
    EditText countInput;
    private AdView adView;

    /**
     * ileri_click() metodu oyuncu sayısının kontrol edip bir sonraki aktiviteye yönlendirmeyi sağlar.
     * İlk olarak countInput değişkeni ile oyuncu sayı editText'ine atanır. Daha sonra eğer sayı boş atılmamışsa aralık dahilinde mi kontrol edilir(3~19). Eğer sayı belirtilen aralıktaysa bir sonraki aktivite başlatılır ve gerekli değişkenler gönderilir. Aksi takdirde uyarı mesajı gösterilir.
     *
     * @param view
     */
    public void ileri_click(View view){
        countInput = findViewById(R.id.oyuncu_sayisi_ET);
        String text = "";
        int count;
        try {
            count = Integer.parseInt(countInput.getText().toString());
        } catch (NumberFormatException e) {
            // Too many digits for an int: out of range like any other count above 19.
            count = Integer.MAX_VALUE;
        }
        // Empty input shows player_count_info_1 and stays on this screen.
        if(countInput.getText().toString().equals("")){
            text = getString(R.string.player_count_info_1);
        }
        else if(count < 3 || count >= 20){
            text = getString(R.string.player_count_info_2);
        }
        else {
            // The raw text is forwarded. For example, "05" passes here as 5 and is parsed again by
            // OyuncuIsimActivity.
            String send = countInput.getText().toString();
            Intent intent = new Intent(getApplicationContext(), OyuncuIsimActivity.class);
            intent.putExtra("oyuncuSayi", send);
            startActivity(intent);
            return;
        }
        // Only the two rejection branches reach this line.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), AnasayfaActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing AnasayfaActivity in the
        // task. super then finishes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }


    /**
     * onCreate metodu oyuncu sayısının alınacağı sayfanın yüklenmesi için kullanıldı.
     * AdMob(Google Mobile Ads) initialize edildi.
     * adView elementinin activity layoutundaki bir elementle bağlantısı kuruldu.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyuncu_sayi);

        // AdMob initialization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Banner Ad
        adView = findViewById(R.id.os_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
