/*
 * Shows a list of PokemonInfo in a RecyclerView, one row per item with its drawable and name, and
 * hands a tapped row's item to the listener set with setOnItemClickListener. The adapter holds the
 * caller's list by reference, and setPokemonInfoList only swaps the reference, so the caller must
 * notify the adapter of any change itself.
 */
package hqt.apps.pokekit.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hqt.apps.pokekit.R;
import hqt.apps.pokekit.model.PokemonInfo;
import hqt.apps.pokekit.utils.Utils;

import java.util.List;

public class PokemonAdapter extends RecyclerView.Adapter<PokemonAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClicked(PokemonInfo pokemonInfo);
    }

    private List<PokemonInfo> pokemonInfoList;
    private OnItemClickListener onItemClickListener;

    public PokemonAdapter(List<PokemonInfo> pokemonInfoList) {
        this.pokemonInfoList = pokemonInfoList;
    }

    public void setPokemonInfoList(List<PokemonInfo> pokemonInfoList) {
        this.pokemonInfoList = pokemonInfoList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_search_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is captured at bind time, but the listener is read at click time, so a listener
        // set after binding still gets the click.
        final PokemonInfo pokemonInfo = pokemonInfoList.get(position);
        // When no drawable matches, the id is 0 and the row shows no image.
        holder.img.setImageResource(Utils.getResource(holder.itemView.getContext(), pokemonInfo.no));
        holder.name.setText(pokemonInfo.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click is ignored.
                if (onItemClickListener != null) onItemClickListener.onItemClicked(pokemonInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pokemonInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Each holder looks up its views once and reuses them on every later bind.
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.searchItemName);
        }
    }
}
