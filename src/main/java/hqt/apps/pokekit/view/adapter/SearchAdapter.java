/*
 * Supplies autocomplete suggestions drawn from a mixed list of Pokemon, moves and types. The full
 * list is kept for filtering, while the adapter reports only the current suggestions, so nothing
 * shows until the filter has run once. The filter keeps items whose name starts with the typed
 * text, ignoring case, and publishes the matches into the suggestions list before asking the view
 * to redraw. getView then renders each match with a label and, for Pokemon only, an image.
 */
package hqt.apps.pokekit.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.model.Move;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.model.SearchItem;
import hqt.apps.pokekit.model.TypeInfo;
import hqt.apps.pokekit.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends ArrayAdapter<SearchItem>
{
    /**
     * Current matches shown by the dropdown. It starts empty and is replaced wholesale each time
     * the filter publishes a non-null result.
     */
    private List<SearchItem> suggestions = new ArrayList<>();
    /**
     * Full source list that the filter scans. The same list is handed to the superclass, but the
     * count and item lookups here ignore the superclass's copy.
     */
    private List<SearchItem> searchItems;

    public SearchAdapter(Context context, List<SearchItem> searchItems)
    {
        super(context, 0, searchItems);
        this.searchItems = searchItems;
    }

    @Override
    public int getCount()
    {
        // Counting suggestions rather than the full list limits the dropdown to items that passed
        // the filter.
        return suggestions.size();
    }

    @Override
    public SearchItem getItem(int position)
    {
        return suggestions.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        SearchItem searchItem = getItem(position);
        // Recycled rows are reused instead of inflated again. Because of that, each branch below
        // sets the image visibility itself, so a row that last showed a Pokemon image does not
        // keep it for a move or a type.
        if(convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_search_suggestion, parent, false);
        }
        TextView itemName = (TextView) convertView.findViewById(R.id.searchItemName);
        ImageView img = (ImageView) convertView.findViewById(R.id.img);

        if(searchItem instanceof PokemonInfo)
        {
            PokemonInfo pokemonInfo = (PokemonInfo) searchItem;
            img.setVisibility(View.VISIBLE);
            // The image is the resource id that Utils.getResource returns for the Pokemon's
            // number.
            img.setImageResource(Utils.getResource(getContext(), pokemonInfo.no));
            itemName.setText(pokemonInfo.name);
        }
        else if(searchItem instanceof TypeInfo)
        {
            TypeInfo typeInfo = (TypeInfo) searchItem;
            img.setVisibility(View.GONE);
            // Types are labelled with their enum constant name plus a suffix, so an entry reads
            // "NAME (Type)".
            itemName.setText(typeInfo.type.name() + " (Type)");
        }
        else if(searchItem instanceof Move)
        {
            Move move = (Move) searchItem;
            img.setVisibility(View.GONE);
            itemName.setText(move.name + " (Move)");
        }

        return convertView;
    }

    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            public String convertResultToString(Object resultValue)
            {
                if (resultValue instanceof PokemonInfo)
                {
                    return ((PokemonInfo) resultValue).name;
                }
                else if( resultValue instanceof Move)
                {
                    return ((Move) resultValue).name;
                }
                else if(resultValue instanceof TypeInfo)
                {
                    return ((TypeInfo) resultValue).type.name();
                }
                return null;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                FilterResults filterResults;
                if(constraint != null)
                {
                    String term = constraint.toString().toLowerCase();
                    List<SearchItem> found = new ArrayList<>();
                    for(SearchItem searchItem : searchItems)
                    {
                        if(searchItem instanceof PokemonInfo)
                        {
                            PokemonInfo pokemonInfo = (PokemonInfo) searchItem;
                            if(pokemonInfo.name.toLowerCase().startsWith(term))
                            {
                                found.add(searchItem);
                            }
                        }
                        else if(searchItem instanceof Move)
                        {
                            Move move = (Move) searchItem;
                            if(move.name.toLowerCase().startsWith(term))
                            {
                                found.add(move);
                            }
                        }
                        else if( searchItem instanceof TypeInfo)
                        {
                            TypeInfo typeInfo = (TypeInfo) searchItem;
                            if(typeInfo.type.name().toLowerCase().startsWith(term))
                            {
                                found.add(typeInfo);
                            }
                        }
                    }
                    filterResults = new FilterResults();
                    filterResults.values = found;
                    filterResults.count = found.size();
                }
                else
                {
                    // A null constraint yields results with null values, which publishResults
                    // treats as "keep the current suggestions".
                    filterResults = new FilterResults();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults)
            {
                // Runs on the UI thread. The list built by performFiltering becomes the adapter's
                // data directly, and the redraw is requested even when values is null.
                if(filterResults.values != null) suggestions = (List<SearchItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
