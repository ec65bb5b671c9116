/*
 * Supplies a list of entries to a ListView and turns each one into a row showing its name, its
 * category text and its image. The adapter keeps the same list reference it was given, so count
 * and items follow that list as it stands.
 */
package net.bridelio.silahrehberi;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListeAdapter extends BaseAdapter {
    ArrayList<ListItemi> ogeler;
    Context ctx;

    public ListeAdapter(Context ctx, ArrayList<ListItemi> ogeler) {
        this.ogeler = ogeler;
        this.ctx=ctx;
    }

    @Override
    public int getCount() {
        return ogeler.size();
    }

    @Override
    public Object getItem(int position) {
        return ogeler.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id stays tied to an entry only while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and a new one is inflated only when convertView is null;
        // attachToRoot is false because the ListView adds the row itself.
        if (convertView==null){
          LayoutInflater inflater = LayoutInflater.from(ctx);
            convertView=inflater.inflate(R.layout.item,parent,false);
        }

        ListItemi ogem= (ListItemi) getItem(position);
        TextView basligi=convertView.findViewById(R.id.basligi);
        TextView aciklamasi=convertView.findViewById(R.id.aciklama);
        ImageView imageView= convertView.findViewById(R.id.imageView);

        Log.d("LOG TUTULDU",ogem.getIsim());
        Log.d("LOG TUTULDU",ogem.getKategori());

        basligi.setText(ogem.getIsim());
        // The second text view shows the category, not the description, even though its view id is
        // aciklama.
        aciklamasi.setText(ogem.getKategori());
        imageView.setImageResource(ogem.getResim());

        return convertView;
    }
}
