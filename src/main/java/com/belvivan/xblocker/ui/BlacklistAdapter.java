/*
 * Shows each blacklist word as a list row with a delete button. The adapter and its items field
 * share the list object blacklist.other_words, so rows show whatever that list holds each time
 * they are redrawn.
 */
package com.belvivan.xblocker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvivan.xblocker.R;
import com.belvivan.xblocker.utils.Blacklist;

import java.util.List;

class BlacklistAdapter extends ArrayAdapter {

    private Context context;
    private List<String> items;
    private Blacklist blacklist;

    public BlacklistAdapter(Context context, Blacklist blacklist) {
        super(context, R.layout.listitem_blacklist, blacklist.other_words);
        this.context = context;
        this.items = blacklist.other_words;
        this.blacklist = blacklist;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is never reused.
        View layout = inflater.inflate(R.layout.listitem_blacklist, null, true);

        TextView word = layout.findViewById(R.id.word);
        ImageButton delete = layout.findViewById(R.id.delete_item);

        String item = items.get(position);
        // Removes two characters from each end of the stored entry, so every entry must be at
        // least four characters long. Example: the seven-character "\bcat\b" becomes "cat".
        word.setText(item.substring(2,item.length()-2));

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again at click time by position, not taken from the item
                // captured when the row was built.
                blacklist.delete(items.get(position));
                notifyDataSetChanged();
            }
        });

        return layout;
    }
}
