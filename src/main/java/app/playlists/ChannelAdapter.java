/*
 * Binds a list of items to RecyclerView rows in one of two layouts, chosen once by the
 * constructor: channel rows with a circular logo loaded through Glide, or sample rows showing a
 * name and a URL. onCreateViewHolder inflates the layout and caches its views in a
 * ChannelViewHolder or a SampleViewHolder. onBindViewHolder casts each item to Channel, fills the
 * row and attaches an ItemClickListener whose kind matches the mode. That listener reads the
 * shared context field to start the next activity, and in channel mode the context must be a
 * ChannelsActivity.
 */
package app.playlists;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.daltaza.shvideoplayerallformat.ChannelsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.model.Channel;
import app.player.DrawableResources;
import app.player.IdResources;
import app.player.LayoutResources;

// mode 0 lists channels, any other mode lists samples
public final class ChannelAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction: 0 from the no-argument constructor and 1 from the two-argument one.
     * Both onCreateViewHolder and onBindViewHolder branch on it, so a holder always matches the
     * binding code that casts it.
     */
    public final int mode;
    public Context context;
    public ArrayList items;

    /**
     * Selects channel rows; this constructor does not set context or items.
     */
    public ChannelAdapter() {
        mode = 0;
    }

    /**
     * Selects sample rows over the given list, which is kept by reference rather than copied.
     */
    public ChannelAdapter(Context context, ArrayList items) {
        mode = 1;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the item in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView pools and reuses a holder only for
        // the same position; onCreateViewHolder ignores the value and picks the layout from mode.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (mode) {
            case 0: {
                View view = LayoutInflater.from(group.getContext()).inflate(LayoutResources.item_channel, group, false);
                ChannelViewHolder holder = new ChannelViewHolder(view);
                holder.card = view.findViewById(IdResources.channel_card);
                holder.name = view.findViewById(IdResources.channel_name);
                holder.image = view.findViewById(IdResources.channel_img);
                return holder;
            }
            default: {
                View view = LayoutInflater.from(group.getContext()).inflate(LayoutResources.item_sample, group, false);
                SampleViewHolder holder = new SampleViewHolder(view);
                holder.card = view.findViewById(IdResources.sample_card);
                holder.name = view.findViewById(IdResources.sample_name);
                holder.link = view.findViewById(IdResources.sample_link);
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
                // An item that is not a Channel throws ClassCastException here.
                Channel channel = (Channel) items.get(position);
                holder.name.setText(channel.name);
                CircleImageView image = holder.image;
                // Without a logo URL the bundled icon is set directly and no Glide request is
                // made.
                if (channel.logo == null) {
                    image.setImageResource(DrawableResources.icon);
                } else {
                    // Glide ties the request to this activity's lifecycle, so context must be a
                    // ChannelsActivity or the cast throws.
                    ChannelsActivity activity = (ChannelsActivity) context;
                    Preconditions.checkNotNull(activity,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    RequestManager manager = Glide.get(activity).requestManagerRetriever.get(activity);
                    RequestBuilder builder = new RequestBuilder(manager.glide, manager, Drawable.class, manager.context)
                            .load(channel.logo).placeholder(DrawableResources.icon);
                    // Glide only starts loads into views on the main thread, and this call throws
                    // on any other thread.
                    Util.assertMainThread();
                    Preconditions.checkNotNull(image);
                    // options follow the view's scale type unless a transformation is already set
                    BaseRequestOptions options;
                    if (!BaseRequestOptions.isSet(builder.fields, BaseRequestOptions.TRANSFORMATION) && image.getScaleType() != null) {
                        // CENTER_CROP crops without setting isScaleOnlyOrNoTransform. CENTER_INSIDE and FIT_XY
                        // both use the inside transform, the three FIT_ types use fit, and all of
                        // these set isScaleOnlyOrNoTransform.
                        switch (image.getScaleType()) {
                            case CENTER_CROP:
                                // The clone puts the scale-type settings into options and leaves
                                // builder as it was; for example, a logo view set to CENTER_CROP
                                // gets CENTER_OUTSIDE downsampling with a CenterCrop transform.
                                options = builder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                                break;
                            case CENTER_INSIDE:
                                options = builder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                                options.isScaleOnlyOrNoTransform = true;
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                options = builder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                                options.isScaleOnlyOrNoTransform = true;
                                break;
                            case FIT_XY:
                                options = builder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                                options.isScaleOnlyOrNoTransform = true;
                                break;
                            // CENTER, MATRIX and any other scale type load with the builder's own
                            // options unchanged.
                            default:
                                options = builder;
                                break;
                        }
                    } else {
                        options = builder;
                    }
                    Class transcodeClass = builder.transcodeClass;
                    ImageViewTarget target;
                    // The target flag comes from the transcode class: Bitmap gets 0, Drawable and
                    // its subclasses get 1, and any other class throws before a load starts.
                    if (Bitmap.class.equals(transcodeClass)) {
                        target = new ImageViewTarget(image, 0);
                    } else {
                        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                    + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        target = new ImageViewTarget(image, 1);
                    }
                    builder.into(target, options);
                }
                // A new listener on every bind keeps a recycled card from opening the channel it
                // showed before; kind 0 sends the tap to the player with this channel's link,
                // headers and DRM extras.
                ItemClickListener action = new ItemClickListener(this, channel, 0);
                holder.card.setOnClickListener(action);
                return;
            }
            default: {
                SampleViewHolder holder = (SampleViewHolder) viewHolder;
                // Sample items are Channel objects too; only their name and URL are shown.
                Channel sample = (Channel) items.get(position);
                holder.name.setText(sample.name);
                holder.link.setText(sample.url);
                // Kind 2 falls to ItemClickListener's default branch, which passes only the URL to
                // the player.
                ItemClickListener action = new ItemClickListener(this, sample, 2);
                holder.card.setOnClickListener(action);
                return;
            }
        }
    }
}
