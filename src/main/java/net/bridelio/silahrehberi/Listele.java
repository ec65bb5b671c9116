/*
 * Builds a fixed catalogue of eleven entries from hard-coded names and from string, drawable and
 * raw resources, shows them in a ListView through ListeAdapter, and opens Detay for the tapped
 * entry. Ads are initialised in onCreate, where an interstitial is also created and its first load
 * requested. A tap shows that interstitial if it has finished loading and opens Detay once the ad
 * is closed; otherwise it opens Detay at once. Both paths send the same four extras, and their
 * keys must match the ones Detay reads.
 */
package net.bridelio.silahrehberi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Listele extends AppCompatActivity  {
    ArrayList<ListItemi> liste;
    /**
     * onCreate loads this interstitial first, and each tap replaces its listener and may show it;
     * after it is closed it is reloaded so a later tap can show an ad again.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listele);

        // Ads are initialised before the interstitial is created and requested, so an ad may be
        // ready by the first tap; if it is not ready, the tap skips the ad.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

       // The order of the adds sets the row order, and the click handler uses the row position as
       // the index into this list to get the tapped entry back.
       liste=new ArrayList<>();
       // listeleri bağlıyoruz

        ListItemi mpt=new ListItemi("Milli Piyade Tüfeği",
                getResources().getString(R.string.ilk),
                getResources().getString(R.string.turk),
                R.drawable.mpt,
                R.raw.mpt);
        liste.add(mpt);

        ListItemi ak47=new ListItemi("AK-47 (Kalaşnikof)",
                getResources().getString(R.string.iki),
                getResources().getString(R.string.rus),
                R.drawable.ak47,
                R.raw.ak47);
        liste.add(ak47);

        ListItemi desert=new ListItemi("Desert Eagle",
                getResources().getString(R.string.uc),
                getResources().getString(R.string.isr),
                R.drawable.desert,
                R.raw.deagle);
        liste.add(desert);

        ListItemi glock=new ListItemi("Glock 17",
                getResources().getString(R.string.dort),
                getResources().getString(R.string.avu),
                R.drawable.glock,
                R.raw.glock9mm);
        liste.add(glock);

        ListItemi barettam=new ListItemi("Beretta M9",
                getResources().getString(R.string.bes),
                getResources().getString(R.string.ita),
                R.drawable.barettam9,
                R.raw.barettam9);
        liste.add(barettam);

        ListItemi m16=new ListItemi("M-16",
                getResources().getString(R.string.alti),
                getResources().getString(R.string.abd),
                R.drawable.m16,
                R.raw.m16);
        // m16 and smithwesson share the same category string, as do mpt and bora12, so category
        // texts repeat across rows.
        liste.add(m16);

        ListItemi mp5=new ListItemi("MP5",
                getResources().getString(R.string.yedi),
                getResources().getString(R.string.alm),
                R.drawable.mp5,
                R.raw.mp5);
        liste.add(mp5);

        ListItemi p90=new ListItemi("FN-P90",
                getResources().getString(R.string.sekiz),
                getResources().getString(R.string.bel),
                R.drawable.p90,
                R.raw.p90gun);
        liste.add(p90);

        ListItemi smithwesson=new ListItemi("Smith Wesson",
                getResources().getString(R.string.dokuz),
                getResources().getString(R.string.abd),
                R.drawable.smithwesson,
                R.raw.smithwesson);
        liste.add(smithwesson);

        ListItemi bora12=new ListItemi("Bora 12 - Keskin Nişancı Tüfeği",
                getResources().getString(R.string.on),
                getResources().getString(R.string.turk),
                R.drawable.bora12,
                R.raw.sniper);
        liste.add(bora12);
        ListItemi uzi=new ListItemi("Uzi",
                getResources().getString(R.string.onbir),
                getResources().getString(R.string.isr),
                R.drawable.uzi,
                R.raw.uzi);
        liste.add(uzi);

        // Listview oluşturuyoruz.
        ListView listView=findViewById(R.id.liste);

        //listview e adapteri atadık
        listView.setAdapter(new ListeAdapter(getApplicationContext(),liste));

        // listview e listener atadık
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A new listener is set on each tap so that onAdClosed uses this tap's position,
                // which must be final to be captured; it replaces the previous tap's listener.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reklam kapandıktan sonra yenilerini yüklüyoruz.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        // Detay ekranını açıyoruz.
                        Intent i = new Intent(Listele.this, Detay.class);
                        // The ack key carries the description, which the list row does not show,
                        // while the row's category text is not sent.
                        i.putExtra("isim", liste.get(position).getIsim());
                        i.putExtra("ack", liste.get(position).getAciklama());
                        i.putExtra("res", liste.get(position).getResim());
                        i.putExtra("ses", liste.get(position).getSes());
                        startActivity(i);

                    }
                });

                // When an ad is ready, Detay is started only from onAdClosed; otherwise it is
                // started in the else branch, so only one branch starts it for a given tap.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    Intent i = new Intent(Listele.this, Detay.class);
                    i.putExtra("isim", liste.get(position).getIsim());
                    i.putExtra("ack", liste.get(position).getAciklama());
                    i.putExtra("res", liste.get(position).getResim());
                    i.putExtra("ses", liste.get(position).getSes());
                    startActivity(i);
                    // This runs after Detay has been started and records that no ad was ready at
                    // the time of the tap.
                    Log.d("TAG", "Reklam yüklenemedi");

                }
            }
        });
    }
}
