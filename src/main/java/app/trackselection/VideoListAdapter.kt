package app.trackselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.assistance.ClickDispatcher
import app.elnevio.model.GradeVideoModel
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import listeners.GraphListener
import shared.library.elnevio.domain.ElneVioParameter

/**
 * The grade videos of one score details card ([parameter], graded [title]): each row shows the
 * video's title and whether the driver has watched it; a tap goes to [listener] (ClickDispatcher
 * kind 17), which opens the video and marks it viewed.
 */
class VideoListAdapter(
    @JvmField var items: MutableList<GradeVideoModel>,
    @JvmField var listener: GraphListener?,
    @JvmField var parameter: ElneVioParameter,
    @JvmField var title: String,
) : RecyclerView.Adapter<VideoListAdapter.GradeVideoViewHolder>() {

    class GradeVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoTitle: TextView = view.findViewById(R.id.grade_video_title)
        val viewedMark: View = view.findViewById(R.id.grade_video_viewed)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeVideoViewHolder =
        GradeVideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_grade_video, parent, false))

    override fun onBindViewHolder(holder: GradeVideoViewHolder, position: Int) {
        val video = items[position]
        holder.videoTitle.text = video.title
        holder.viewedMark.setViewVisible(video.viewed)
        holder.itemView.setOnClickListener(ClickDispatcher(this, 17, video))
    }
}
