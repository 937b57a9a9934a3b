package com.belvivan.xblocker.ui.AppSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.belvivan.xblocker.AppDetails;
import com.belvivan.xblocker.R;
import com.belvivan.xblocker.databinding.ListitemAppSettingsBinding;
import com.belvivan.xblocker.utils.Blacklist;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used to define the behaviour of the list of apps that belong to a certain blocking level.
 */
public class AppSettingsAdapter extends ArrayAdapter<AppDetails> implements Filterable {
    private Context context;                                // Context required for inflating ViewBindings
    private List<AppDetails> details;                       // List of details of the apps associated with this blocking level
    private Filter filter;                                  // Filter for filtering the list when a search is made.

    private Blacklist blacklist;


    /**
     * details is kept by reference and also backs the ArrayAdapter, so changes made to it
     * elsewhere appear after notifyDataSetChanged.
     */
    public AppSettingsAdapter(Context context, List<AppDetails> details){
        super(context, R.layout.listitem_app_settings, details);
        this.context = context;
        this.details = details;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ListitemAppSettingsBinding binding = ListitemAppSettingsBinding.inflate(inflater); // Inflate Listitem root with binding
        binding.appName.setText(details.get(position).appName); // Set the app name
        binding.appIcon.setImageDrawable(details.get(position).img);// Set the app icon

        return binding.getRoot();
    }

    @Override
    public AppDetails getItem(int position) {
        return details.get(position);
    }

    @Override
    public Filter getFilter() {
        // The filter copies details on first use; apps added to or removed from details afterwards
        // are not seen by searches.
        if(filter == null)// If filter is called for the first time, initialize with this.details
            filter = new AppFilter<AppDetails>(details);

        return filter;
    }

    /**
     * Filter class used to filter apps by their string representation.
     * @param <T> type of the filtered items
     */
    private class AppFilter<T> extends Filter{
        private ArrayList<T> sourceObjects;
        public AppFilter(List<T> objects){
            sourceObjects = new ArrayList<>();
            synchronized (this){
                sourceObjects.addAll(objects);
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence chars){
            // chars must not be null.
            String filterSeq = chars.toString().toLowerCase();
            FilterResults result = new FilterResults();

            //if we need to filter, then...
            if(filterSeq!=null && filterSeq.length()>0){
                ArrayList<T> filter = new ArrayList<>();

                for(T object:sourceObjects){
                    if(object.toString().toLowerCase().contains(filterSeq)){
                        filter.add(object);
                    }
                }

                result.count = filter.size();
                result.values = filter;
            }
            else{
                // add all object to result
                synchronized (this){
                    // An empty query returns the full copy taken when the filter was made.
                    result.values = sourceObjects;
                    result.count = sourceObjects.size();
                }
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results){
            ArrayList<T> filteredObjects = (ArrayList<T>)results.values;
            notifyDataSetChanged();                 // inform the adapter about this change
            // clear() and add() change the list passed to the constructor, so after a search that
            // list holds only the matches; the copy in sourceObjects is what restores the rest.
            clear();                                    // clear out the adapter data

            int fl = filteredObjects.size();
            for(int i=0; i<fl; i++){
                add((AppDetails)filteredObjects.get(i));
            }

            notifyDataSetInvalidated();
        }
    }

}
