/*
 * Builds the home screen by querying exhibitors and events from the local database, filling two
 * horizontal lists through the two adapters and wiring labels and cards to navigation. The
 * congress list first shows events for the first event day. Tapping a day label queries that day
 * again, swaps in a fresh adapter and moves the underline to the tapped label. Day bounds are
 * computed once in onCreateView and captured by the click handlers, and the view binding only
 * lives from onCreateView until onDestroyView.
 */
package es.rentador.emobility.kotlin.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import es.rentador.emobility.Config
import es.rentador.emobility.MainActivity
import es.rentador.emobility.R
import es.rentador.emobility.databinding.FragmentHomeBinding
import es.rentador.emobility.model.DbHelper
import es.rentador.emobility.model.Evento
import es.rentador.emobility.model.Expositor
import java.util.Date
import java.util.Random

class HomeFragment : Fragment()   {


    private var _binding: FragmentHomeBinding? = null
    /**
     * This non-null accessor throws if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    lateinit var dataadapterExpo : ExpositoresRecyclerViewAdapter
    lateinit var dataadapterCongreso : CongresoRecyclerViewAdapter
    /**
     * This value stays 1, so both lists take the horizontal LinearLayoutManager branch.
     */
    private var columnCount = 1

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setHasOptionsMenu(true)

        //Expositores
        var i: Int = Random().nextInt(60) + 11
        val dbHelper = DbHelper(requireActivity())
        // Only type 2 exhibitors with a non-empty image file are listed. They are grouped by
        // idexpositor modulo i, a random value from 11 to 70, so the order changes between visits.
        // For example, with i = 25 the ids 3, 28 and 53 share remainder 3 and sort together,
        // newest modification first.
        var listdata: List<Expositor> = dbHelper.DameTabla(
            " select * from expositor where tipo=2 and fileimagen<>'' order by idexpositor%${i}, fechamodificacion desc ",
            Expositor::class.java,
            "",
            " "
        )

        //Congreso: start (00h) and end (22h) of each event day
        var time = Config.FECHA_EVENTO.getTime()
        val endTime = Config.FECHA_EVENTO_FIN.getTime()

        val listdiasinicio = ArrayList<Date>()
        val listdiasfin = ArrayList<Date>()
        // The loop walks from the event start to its end one day at a time. For each day it stores
        // one copy set to 00:00:00 and one set to 22:00:00 in the default time zone. An end 2.5
        // days after the start gives three days, and an end at or before the start gives none.
        while (time < endTime) {
            val dateInicio = Date(time)
            val dateFin = Date(time)
            dateInicio.setHours(0)
            dateInicio.setMinutes(0)
            dateInicio.setSeconds(0)
            dateFin.setHours(22)
            dateFin.setMinutes(0)
            dateFin.setSeconds(0)
            listdiasinicio.add(dateInicio)
            listdiasfin.add(dateFin)
            time += (1000 * 60 * 60 * 24).toLong()
        }
        // The first day's bounds become epoch-millisecond strings, so the query selects events
        // whose fechainicio falls between that day's 00:00 and 22:00 values, both included.
        val inicio1: String = listdiasinicio[0].getTime().toString()
        val fin1: String = listdiasfin[0].getTime().toString()

        val listdatacongreso : List<Evento> = dbHelper.DameTabla( "select * from evento where fechainicio between ${inicio1} and ${fin1} order by fechainicio", Evento::class.java, "", "" )


        dataadapterExpo = ExpositoresRecyclerViewAdapter(listdata)
        dataadapterCongreso = CongresoRecyclerViewAdapter (listdatacongreso)
        binding.rvHomeExpo.adapter=dataadapterExpo


        with(binding.rvHomeExpo) {
            layoutManager = when {
                columnCount <= 1 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                else -> GridLayoutManager(context, columnCount)
            }
            (binding.rvHomeExpo.layoutManager as LinearLayoutManager).stackFromEnd = true
            binding.rvHomeExpo.scrollToPosition(0)

            adapter = dataadapterExpo
        }

        //Congreso
        with(binding.rvHomeCongreso) {
            layoutManager = when {
                columnCount <= 1 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                else -> GridLayoutManager(context, columnCount)
            }
            (binding.rvHomeCongreso.layoutManager as LinearLayoutManager).stackFromEnd = true
            binding.rvHomeCongreso.scrollToPosition(0)

            adapter=dataadapterCongreso
        }

        // Selects the exhibitor list tab in the host's bottom navigation; the cast requires the
        // fragment to be hosted by MainActivity.
        binding.lblHomeRotuloExpositoresVerTodos.setOnClickListener { (requireActivity() as MainActivity).navViewBottom.setSelectedItemId(R.id.navigationlistadoExpositorFragment)  }

        // Each day label repeats the initial query for its own day index, installs a new adapter
        // with the result and takes the underline from the other two labels. The day 2 and day 3
        // handlers need the loop to have produced at least two and three days.
        binding.lblHomeRotuloCongresoDia1.setOnClickListener {
            val inicio1 = listdiasinicio[0].getTime().toString()
            val fin1 = listdiasfin[0].getTime().toString()
            val listdatacongreso = dbHelper.DameTabla(
                "select * from evento where fechainicio between ${inicio1} and ${fin1} order by fechainicio",
                Evento::class.java,
                "",
                ""
            )
            dataadapterCongreso = CongresoRecyclerViewAdapter(listdatacongreso)
            binding.rvHomeCongreso.adapter = dataadapterCongreso
            binding.rvHomeCongreso.scrollToPosition(0)

            // Clearing both other labels first leaves exactly one day underlined.
            binding.lblHomeRotuloCongresoDia2.background = null
            binding.lblHomeRotuloCongresoDia3.background = null
            it.background = resources.getDrawable(R.drawable.underline_congreso_dia)

        }
        binding.lblHomeRotuloCongresoDia2.setOnClickListener {
            val inicio1 = listdiasinicio[1].getTime().toString()
            val fin1 = listdiasfin[1].getTime().toString()

            val listdatacongreso = dbHelper.DameTabla(
                "select * from evento where fechainicio between ${inicio1} and ${fin1} order by fechainicio",
                Evento::class.java,
                "",
                ""
            )
            dataadapterCongreso = CongresoRecyclerViewAdapter(listdatacongreso)
            binding.rvHomeCongreso.adapter = dataadapterCongreso
            binding.rvHomeCongreso.scrollToPosition(0)
            binding.lblHomeRotuloCongresoDia1.background = null
            binding.lblHomeRotuloCongresoDia3.background = null
            it.background = resources.getDrawable(R.drawable.underline_congreso_dia)
        }
        binding.lblHomeRotuloCongresoDia3.setOnClickListener {
            val inicio1 = listdiasinicio[2].getTime().toString()
            val fin1 = listdiasfin[2].getTime().toString()

            val listdatacongreso = dbHelper.DameTabla(
                "select * from evento where fechainicio between ${inicio1} and ${fin1} order by fechainicio",
                Evento::class.java,
                "",
                ""
            )
            dataadapterCongreso = CongresoRecyclerViewAdapter(listdatacongreso)
            binding.rvHomeCongreso.adapter = dataadapterCongreso
            binding.rvHomeCongreso.scrollToPosition(0)
            binding.lblHomeRotuloCongresoDia2.background = null
            binding.lblHomeRotuloCongresoDia1.background = null
            it.background = resources.getDrawable(R.drawable.underline_congreso_dia)
        }



        //Hola! Somos la organización
        binding.cardHomeHola.setOnClickListener {

            Navigation.findNavController(binding.cardHomeHola).navigate(R.id.navegation_acreditacionFragment)
        }
        //Información
        binding.cardHomeInfo.setOnClickListener {
            // The info destination receives the page address under the key htmlUrl, the same key
            // the options menu uses for the profile and contact pages.
            val bundle = bundleOf("htmlUrl" to Config.app.URLFicha)
            it.findNavController()
                .navigate(R.id.navigation_webViewFragmentInfo, bundle)
        }

        return root
    }

    /**
     * The adapters are detached before _binding is cleared, because binding cannot be used after
     * that, so the RecyclerViews drop their adapters while the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvHomeExpo.adapter = null
        binding.rvHomeCongreso.adapter = null
        _binding = null
    }

    /**
     * This is only called because onCreateView enabled setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home, menu)
    }

    /**
     * Both menu entries open the same web view destination with different URLs through the
     * activity's controller for container, and return true to mark the item as handled. Any other
     * item falls back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuPerfil -> {
                val bundle =  bundleOf("htmlUrl" to Config.URL_PERFIL)
                Navigation.findNavController(requireActivity(), R.id.container).navigate(R.id.navigation_webViewFragmentInfo, bundle)
                true
            }
            R.id.menuQR-> {
                val bundle = bundleOf("htmlUrl" to Config.URL_IVENT_CONTACT)
                Navigation.findNavController(requireActivity(), R.id.container).navigate(R.id.navigation_webViewFragmentInfo, bundle)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
