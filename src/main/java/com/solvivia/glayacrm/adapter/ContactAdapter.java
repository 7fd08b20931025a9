/*
 * Sorts people by the index letter of their name and draws a letter header above the first person
 * of each letter. The letter comes from getFirstWord, which upper-cases a leading Latin letter or
 * looks up the GB2312 code of a leading Chinese character in a range table. Anything else maps to
 * "#". The same function drives the sort, the header check when binding, and
 * getFirstWordListPosition, which finds a letter's first row for jumping to it. Taps and long
 * presses go to a single OnClickListener with the row's current position.
 */
package com.solvivia.glayacrm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.databinding.ItemContactBinding;
import com.solvivia.glayacrm.http.response.PersonalBean;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Names grouped under their index letter (A-Z, # last), the letter shown above the first of each
 * group. setData sorts the given list in place, so the caller's list and the rows keep the same
 * order.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    /** Where each pinyin initial starts among the GB2312 level-1 characters, which are in pinyin order. */
    private static final int[] GB_BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * Holds one letter per range in GB_BOUNDS. GB_BOUNDS has one more entry than this string, so
     * the range for the letter at i is bounded by entries i and i + 1.
     */
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private List<PersonalBean> mData = new ArrayList<>();
    private OnClickListener mListener;

    public void setData(List<PersonalBean> data) {
        // Collections.sort is stable, so people sharing a letter keep the order they had in the
        // caller's list.
        Collections.sort(data, new Comparator<PersonalBean>() {
            @Override
            public int compare(PersonalBean a, PersonalBean b) {
                String wa = getFirstWord(a.getName());
                String wb = getFirstWord(b.getName());
                // Equal letters must be checked first; otherwise two "#" names would each claim to
                // sort after the other.
                if (wa.equals(wb)) return 0;
                // Forces "#" after every letter, whatever its character code would say.
                if ("#".equals(wa)) return 1;
                if ("#".equals(wb)) return -1;
                return wa.compareTo(wb);
            }
        });
        mData = data;
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * The first row under word, or -1 when no name starts with it.
     */
    public int getFirstWordListPosition(String word) {
        // A linear scan works because the sort keeps each letter in one run, so the first match is
        // the head row for that letter.
        for (int i = 0; i < mData.size(); i++) {
            if (getFirstWord(mData.get(i).getName()).equals(word)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index letter of a name: its first Latin letter upper-cased, or the pinyin initial of its
     * first Chinese character; anything else is "#".
     */
    static String getFirstWord(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = name.charAt(0);
        // Only ASCII letters take this path; "zhang" gives "Z", and a leading digit falls through
        // to the encoding step.
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // Characters that do not encode to two GB2312 bytes, such as digits and ASCII punctuation,
        // skip the table and end as "#".
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length == 2) {
            // Joins the two bytes as unsigned values into one code. The bytes 0xB0 and 0xC0 give
            // 0xB0C0, which lies in [0xB0A1, 0xB0C5), so i is 0 and the result is "A".
            int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
            for (int i = 0; i < GB_LETTERS.length(); i++) {
                if (code >= GB_BOUNDS[i] && code < GB_BOUNDS[i + 1]) {
                    return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        }
        // Codes below the first bound or at or above the last bound also land here.
        return "#";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PersonalBean item = mData.get(position);
        String word = getFirstWord(item.getName());
        // A row is a header when it is the first row or its letter differs from the row above it.
        // This holds only because setData grouped the letters.
        boolean head = position == 0 || !word.equals(getFirstWord(mData.get(position - 1).getName()));
        // The letter text and both divider views show or hide together, so a recycled row never
        // keeps a stale header.
        int headVisibility = head ? View.VISIBLE : View.GONE;
        holder.binding.itemHeadTv.setText(word);
        holder.binding.itemHeadTv.setVisibility(headVisibility);
        holder.binding.itemHeadTop.setVisibility(headVisibility);
        holder.binding.itemHeadBottom.setVisibility(headVisibility);
        holder.binding.itemTv.setText(item.getName());
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(holder.itemView.getContext(), item.getImage(), holder.binding.itemIv);
        holder.binding.itemCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reads the position when the tap happens rather than the one captured at bind
                    // time.
                    mListener.onClick(v, holder.getLayoutPosition());
                }
            }
        });
        holder.binding.itemCl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onLongClick(v, holder.getLayoutPosition());
                }
                // Returning true consumes the long press, so a plain click does not follow it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemContactBinding binding;

        ViewHolder(ItemContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
