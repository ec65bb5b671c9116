package net.bridelio.silahrehberi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class ListeleTest {
    static final String[] ISIMLER = {"Milli Piyade Tüfeği", "AK-47 (Kalaşnikof)", "Desert Eagle",
            "Glock 17", "Beretta M9", "M-16", "MP5", "FN-P90", "Smith Wesson",
            "Bora 12 - Keskin Nişancı Tüfeği", "Uzi"};

    Listele listele;
    ListView liste;

    @Before
    public void uygulamayiBaslat() {
        // The app starts as a launcher does: from the manifest's MAIN/LAUNCHER intent.
        Context ctx = RuntimeEnvironment.getApplication();
        Intent baslat = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(Listele.class.getName(), baslat.getComponent().getClassName());
        listele = Robolectric.buildActivity(Listele.class, baslat).setup().get();
        liste = listele.findViewById(R.id.liste);
    }

    static void satiriDogrula(View satir, String isim, String kategori, int resim) {
        assertEquals(isim, ((TextView) satir.findViewById(R.id.basligi)).getText().toString());
        assertEquals(kategori, ((TextView) satir.findViewById(R.id.aciklama)).getText().toString());
        ImageView resmi = satir.findViewById(R.id.imageView);
        assertEquals(resim, shadowOf(resmi.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void baslayinca_onBirSilahKoddakiSirayla_listelenir() {
        ListAdapter adapter = liste.getAdapter();
        assertEquals(ISIMLER.length, adapter.getCount());
        for (int i = 0; i < ISIMLER.length; i++) {
            View satir = adapter.getView(i, null, liste);
            assertEquals(ISIMLER[i], ((TextView) satir.findViewById(R.id.basligi)).getText().toString());
        }
        satiriDogrula(liste.getChildAt(1), ISIMLER[1], "Rusya", R.drawable.ak47);
    }

    @Test
    public void geriVerilenSatir_yeniOgeyiGosterir() {
        ListAdapter adapter = liste.getAdapter();
        View satir = adapter.getView(0, null, liste);
        View yeniden = adapter.getView(10, satir, liste);
        assertSame(satir, yeniden);
        satiriDogrula(yeniden, "Uzi", "İsrail", R.drawable.uzi);
    }
}
