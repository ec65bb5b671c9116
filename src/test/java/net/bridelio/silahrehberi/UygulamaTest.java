/*
 * Robolectric tests start the app from its launcher intent and check the path from the Listele
 * list to the Detay screen. Before each test, uygulamayiBaslat builds Listele and keeps it and its
 * ListView in fields that every helper uses. dokun taps a row. Whether Detay starts at once
 * depends on the stub InterstitialAd: when an ad is loaded, the start waits until reklamKapaninca
 * runs the main looper, which fires the stub's close callback. detayDogrula and satiriDogrula
 * compare intent extras and row views with ISIMLER and resource ids.
 */
package net.bridelio.silahrehberi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {
    /**
     * Expected titles in adapter order, so index i is both the row position and the position that
     * dokun taps.
     */
    static final String[] ISIMLER = {"Milli Piyade Tüfeği", "AK-47 (Kalaşnikof)", "Desert Eagle",
            "Glock 17", "Beretta M9", "M-16", "MP5", "FN-P90", "Smith Wesson",
            "Bora 12 - Keskin Nişancı Tüfeği", "Uzi"};

    Listele listele;
    ListView liste;

    @Before
    public void uygulamayiBaslat() {
        // The app starts as a launcher does: from the manifest's MAIN/LAUNCHER intent.
        Context ctx = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so a missing one makes the next line throw rather than fail cleanly.
        Intent baslat = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(Listele.class.getName(), baslat.getComponent().getClassName());
        // setup() runs the lifecycle through resume and makes the activity visible, so the
        // ListView is laid out and getChildAt returns real rows.
        listele = Robolectric.buildActivity(Listele.class, baslat).setup().get();
        liste = listele.findViewById(R.id.liste);
    }

    static void satiriDogrula(View satir, String isim, String kategori, int resim) {
        assertEquals(isim, ((TextView) satir.findViewById(R.id.basligi)).getText().toString());
        assertEquals(kategori, ((TextView) satir.findViewById(R.id.aciklama)).getText().toString());
        ImageView resmi = satir.findViewById(R.id.imageView);
        // The drawable is matched by the resource id it was created from, not by its pixels.
        assertEquals(resim, shadowOf(resmi.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void baslayinca_onBirSilahKoddakiSirayla_listelenir() {
        ListAdapter adapter = liste.getAdapter();
        assertEquals(ISIMLER.length, adapter.getCount());
        for (int i = 0; i < ISIMLER.length; i++) {
            // A null convertView makes the adapter inflate a fresh row for each position.
            View satir = adapter.getView(i, null, liste);
            assertEquals(ISIMLER[i], ((TextView) satir.findViewById(R.id.basligi)).getText().toString());
        }
        satiriDogrula(liste.getChildAt(1), ISIMLER[1], "Rusya", R.drawable.ak47);
    }

    @Test
    public void geriVerilenSatir_yeniOgeyiGosterir() {
        ListAdapter adapter = liste.getAdapter();
        View satir = adapter.getView(0, null, liste);
        // Passing row 0's view as convertView for position 10 checks that the adapter rebinds the
        // same view with Uzi's data instead of inflating a new one.
        View yeniden = adapter.getView(10, satir, liste);
        assertSame(satir, yeniden);
        satiriDogrula(yeniden, "Uzi", "İsrail", R.drawable.uzi);
    }

    void dokun(int sira) {
        // Position and id are both sira, so the test treats row ids as equal to positions.
        liste.performItemClick(liste.getChildAt(sira), sira, sira);
    }

    Intent reklamKapaninca() {
        // Idling runs every queued main-thread task, including the stub's posted onAdClosed and
        // any loadAd that onAdClosed triggers.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(listele).getNextStartedActivity();
    }

    void detayDogrula(Intent i, int sira, int ack, int resim, int ses) {
        assertEquals(Detay.class.getName(), i.getComponent().getClassName());
        assertEquals(ISIMLER[sira], i.getStringExtra("isim"));
        assertEquals(listele.getString(ack), i.getStringExtra("ack"));
        assertEquals(resim, i.getIntExtra("res", 0));
        assertEquals(ses, i.getIntExtra("ses", 0));
    }

    @Test
    public void reklamHazirken_dokununca_reklamKapanincaDetayAcilir_yeniReklamIstenir() {
        dokun(2);
        // Nothing has started yet, because the loaded ad defers Detay until the ad is closed.
        assertNull(shadowOf(listele).getNextStartedActivity());
        detayDogrula(reklamKapaninca(), 2, R.string.uc, R.drawable.desert, R.raw.deagle);
        // The ad requested after the close is ready again, so the next tap shows an ad first.
        dokun(3);
        assertNull(shadowOf(listele).getNextStartedActivity());
    }

    @Test
    public void reklamHazirDegilken_dokununca_detayHemenAcilir() {
        // The first tap uses up the ready ad. Its close callback stays queued because the looper
        // is not run, so the tap on row 4 finds no ad loaded.
        dokun(0);
        dokun(4);
        detayDogrula(shadowOf(listele).getNextStartedActivity(), 4, R.string.bes,
                R.drawable.barettam9, R.raw.barettam9);
    }

    @Test
    public void detay_isimAciklamaVeResmiGosterir() {
        dokun(1);
        // The intent Listele sent is fed straight into Detay, so these checks cover both sides of
        // the hand-off.
        Detay detay = Robolectric.buildActivity(Detay.class, reklamKapaninca()).setup().get();
        assertEquals("AK-47 (Kalaşnikof)", ((TextView) detay.findViewById(R.id.ismi)).getText().toString());
        assertEquals(detay.getString(R.string.iki),
                ((TextView) detay.findViewById(R.id.aciklama)).getText().toString());
        ImageView resim = detay.findViewById(R.id.res);
        assertEquals(R.drawable.ak47, shadowOf(resim.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sesButonu_klibiCalar_bitinceYenidenCalar_cikincaDurur() {
        // The host's part: Robolectric's player needs media info for the clip.
        ShadowMediaPlayer.setMediaInfoProvider(kaynak -> new MediaInfo(300, 0));
        dokun(3);
        ActivityController<Detay> ekran = Robolectric.buildActivity(Detay.class, reklamKapaninca()).setup();
        Detay detay = ekran.get();
        ShadowMediaPlayer oynatici = shadowOf(detay.ply);
        // Row 3 (Glock 17) is expected to load this raw clip into the player.
        assertEquals(R.raw.glock9mm, oynatici.getSourceResId());
        View buton = detay.findViewById(R.id.sescal);
        buton.performClick();
        assertTrue(detay.ply.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(State.PLAYBACK_COMPLETED, oynatici.getState());
        // A click after completion is expected to start playback again from the completed state.
        buton.performClick();
        assertTrue(detay.ply.isPlaying());
        ekran.destroy();
        // Closing the screen stops the player and frees it.
        assertEquals(State.END, oynatici.getState());
    }
}
