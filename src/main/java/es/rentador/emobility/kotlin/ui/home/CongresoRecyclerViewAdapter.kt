/*
 * Shows a list of Evento rows as cards, each with its name and a start/end time range. The list is
 * fixed when the adapter is built, so showing a different set of events means creating a new
 * adapter, which is what the home screen does for each day.
 */
package es.rentador.emobility.kotlin.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import es.rentador.emobility.databinding.RowCardCongresoBinding
import es.rentador.emobility.model.Evento
import java.text.SimpleDateFormat

class CongresoRecyclerViewAdapter(private val values: List<Evento>
                                ) : RecyclerView.Adapter<CongresoRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(RowCardCongresoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        holder.nombre.text=item.Nombre
        // The pattern keeps only hours and minutes in the device's default time zone, so an event
        // from 9:30 to 11:00 shows as 09:30 / 11:00 and its date is dropped.
        val sdf = SimpleDateFormat("HH:mm")
        holder.hora.text=sdf.format(item.FechaInicio) + " / " + sdf.format(item.FechaFin)

    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(binding:RowCardCongresoBinding ) : RecyclerView.ViewHolder(binding.root) {
        val nombre :TextView = binding.lblCardCongresoNombre
        val hora:TextView=binding.lblCardCongresoHora

        override fun toString(): String {
            return super.toString() + " '" + nombre.text + "'"
        }
    }

}
