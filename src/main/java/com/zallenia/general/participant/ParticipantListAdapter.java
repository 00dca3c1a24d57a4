/*
 * Shows participants in a list: each row comes from the participant item layout, and convert loads
 * the avatar URL into the image view with a user placeholder and sets the name.
 */
package com.zallenia.general.participant;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import unnamed.ImageLoader;
import unnamed.Participant;

public class ParticipantListAdapter extends BaseRecyclerAdapter<Participant> {

    public ParticipantListAdapter() {
        super(R.layout.item_participant);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Participant item) {
        ImageLoader.load(holder.getView(R.id.iv_item_participant_avatar), item.avatarUrl,
                R.drawable.placeholder_user);
        holder.setTextContent(R.id.tv_item_participant_name, item.name);
    }
}
