/*
 * Backs two different lists, chosen by the constructor and fixed in viewType. Mode 0 shows font
 * names, each drawn in its own typeface, with the selected one marked. Mode 1 shows settings rows
 * with a title, an optional subtitle and an optional icon, and it collapses rows whose feature is
 * unavailable. The Object fields change meaning with the mode, so each method switches on viewType
 * before casting them. In mode 0 a click goes through ItemClickHandler case 0, which calls
 * dataSource, sets selected and redraws the list.
 */
package app.adapter2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.audio.mixer.CallbackLambda;
import app.textstyle.Fonts;
import app.util.view.ViewInflater;

import com.norderel.addmusictovideo.R;

import java.util.ArrayList;

import t0.Q_2;

import z1.i_2;
import z1.n_2;

public final class MultiItemAdapter extends Adapter {
    /**
     * Mode 0: the font callback. Mode 1: one subtitle per title, all null at creation, so every
     * subtitle starts hidden.
     */
    public final Object dataSource;
    /**
     * Mode 0: the activity, used as the Context whose assets hold the font files. Mode 1: the
     * titles, whose length is the item count.
     */
    public final Object items;
    /**
     * Mode 0: a copy of the font names. Mode 1: one icon per title, null for none.
     */
    public final Object entries;
   public final int viewType;
    /**
     * Mode 0: the chosen font name, compared with each row on bind. Mode 1: the n_2 view read by
     * isFeatureAvailable and onCreateViewHolder.
     */
    public Object selected;

    public MultiItemAdapter(ArrayList fonts, FragmentActivity activity, CallbackLambda callback) {
        super();
        this.viewType=0;
        this.items = activity;
        this.dataSource = callback;
        this.entries = new ArrayList();
        this.selected = "";
        ((ArrayList) this.entries).clear();
        ((ArrayList) this.entries).addAll(fonts);
        // The first font starts selected; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        Object first = ((ArrayList) this.entries).get(0);
        Intrinsics.checkNotNullExpressionValue(first, "get(...)");
        this.selected = (String)first;
    }
   public MultiItemAdapter(n_2 controlView, String[] titles, Drawable[] icons) {
      super();
         this.viewType = 1;
         this.selected = controlView;
         this.items = titles;
         this.dataSource = new String[titles.length];
      this.entries = icons;
   }
   @Override
    public final int getItemCount() {
      switch (this.viewType) {
          case 0:
              return (((ArrayList<?>)this.entries).size());

          default:
              return (((String[])this.items).length);
      }
    }

    @Override
    public long getItemId(int position) {
      // Mode 1 uses the position as the id; mode 0 keeps the default NO_ID.
      switch (viewType){
          case 1:
              return (long)position;
          default:
        return super.getItemId(position);
      }
    }


    /**
     * With j0 unset every row is unavailable. Otherwise row 0 depends on one l check, row 1 needs
     * two l checks to pass, and any later row is always available.
     */
    public boolean isFeatureAvailable(int index) {
        n_2 controlView = (n_2)this.selected;
        Q_2 player = controlView.j0;
        if (player == null) {
            return false;
        } else if (index != 0) {
            return index != 1 ? true : ((N2.a_2)controlView.j0).l(30) && ((N2.a_2)controlView.j0).l(29);
        } else {
            return ((N2.a_2)player).l(13);
        }
    }
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
      switch (viewType){
          case 0:
              holder = (TextItemHolder)holder;
              Intrinsics.checkNotNullParameter(holder, "holder");
              Object entry = ((ArrayList) entries).get(position);
              Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
              String font = (String)entry;
              Typeface typeface;
              // An empty name uses Fonts.defaultTypeface; any other name is loaded as an asset
              // path on every bind.
              if (font.length() == 0) {
                  typeface = Fonts.defaultTypeface;
              } else {
                  typeface = Typeface.createFromAsset(((Context) items).getAssets(), font);
              }

              TextView label = ((TextItemHolder)holder).label;
              label.setTypeface(typeface);
              label.setOnClickListener(new ItemClickHandler(0, this, font));
              // The row equal to selected gets a different icon call from every other row, so
              // after each rebind the mark follows the selection.
              if (Intrinsics.areEqual((String) selected, font)) {
                  com.bumptech.glide.d_2.J(((TextItemHolder) holder).icon);
              } else {
                  com.bumptech.glide.d_2.w(((TextItemHolder) holder).icon);
              }

              return;

          default: {
              i_2 settingHolder = (i_2) holder;
              // Unavailable rows get 0 by 0 layout params, so they take no space while still
              // counted by getItemCount; available rows get their size back, since a recycled view
              // may still be zero-sized.
              if (isFeatureAvailable(position)) {
                  settingHolder.itemView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
              } else {
                  settingHolder.itemView.setLayoutParams(new LayoutParams(0, 0));
              }
              settingHolder.b.setText(((String[]) items)[position]);
              String subtitle = ((String[]) dataSource)[position];
              TextView subtitleView = settingHolder.c;
              // A null subtitle hides its view; a set one is made visible again, because a
              // recycled view may have been hidden.
              if (subtitle == null) {
                  subtitleView.setVisibility(View.GONE);
              } else {
                  subtitleView.setText(subtitle);
                  subtitleView.setVisibility(View.VISIBLE);
              }
              Drawable icon = ((Drawable[]) entries)[position];
              ImageView iconView = settingHolder.d;
              if (icon == null) {
                  iconView.setVisibility(View.GONE);
              } else {
                  iconView.setImageDrawable(icon);
              }
              return;
          }
      }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is unused; the layout depends only on the adapter's mode.
        switch (viewType){
            case 0:
                return new TextItemHolder(ViewInflater.inflate(parent, "parent", R.layout.item_text, parent, false));
            default:
                n_2 controlView = (n_2)selected;
                LayoutInflater inflater = LayoutInflater.from(controlView.getContext());
         return new i_2(controlView, inflater.inflate(R.layout.support_simple_spinner_dropdown_item, parent, false));
        }
    }
}
