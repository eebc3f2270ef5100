/*
 * Shows exhibitors as cards with a trade name and an image loaded by Glide, and makes each card
 * open the exhibitor detail destination for that exhibitor. The list passed in is the whole data
 * set, and getItemCount and onBindViewHolder both read it by position.
 */
package es.rentador.emobility.kotlin.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import es.rentador.emobility.R
import es.rentador.emobility.databinding.RowCardExpositorBinding
import es.rentador.emobility.model.Expositor

/**
 * [RecyclerView.Adapter] that can display a [Expositor].
 */
class ExpositoresRecyclerViewAdapter(

    private val values: List<Expositor>
) : RecyclerView.Adapter<ExpositoresRecyclerViewAdapter.ViewHolder>() {
    lateinit var listdataSearch : ArrayList<Expositor>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowCardExpositorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        holder.nombre.text=item.NombreComercial
        val filefoto:String="${item.FileImagen}"
        // asBitmap decodes the image as a still bitmap, and the request is tied to the image
        // view's context. Loading into a recycled view replaces the request left over from the row
        // it showed before.
        Glide.with(holder.foto.context).asBitmap().load(filefoto).into(holder.foto)

        // The listener is set again on every bind, so a recycled card navigates with the id of the
        // item bound now, not the one it first showed.
        holder.card.setOnClickListener {
            // The destination receives the exhibitor id under the key IdExpositor.
            val bundle = bundleOf("IdExpositor" to item.IdExpositor)
            it.findNavController().navigate(R.id.navigation_expositorViewPagerFragment,bundle)

        }

    }

    override fun getItemCount(): Int = values.size


    inner class ViewHolder(binding: RowCardExpositorBinding) : RecyclerView.ViewHolder(binding.root) {
        val nombre: TextView = binding.lblCardExpositorNombre
        val foto: ImageView = binding.imgCardExpositor
        val card: CardView = binding.cardHomeExpo


        override fun toString(): String {
            return super.toString() + " '" + nombre.text + "'"
        }
    }


}
