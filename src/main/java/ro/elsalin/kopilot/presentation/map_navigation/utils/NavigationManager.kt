/*
 * Runs turn-by-turn guidance on a HERE SDK VisualNavigator and copies its events onto views that
 * the hosting screen hands in. initialize creates the positioning provider, a route simulator, the
 * navigator with every listener attached, and a dynamic routing engine, then starts rendering into
 * the map view. startNavigation must come after it: it sets the speed-warning offsets, the route
 * and the location source (device or simulated), and starts the search for better routes.
 * Navigator callbacks write shared state, such as the last section progress, the next maneuver,
 * the last map-matched location and waypointIndex, and later callbacks and the text and icon
 * updates read it back. Views are reached by fixed positions in the three view lists, so callers
 * must pass lists long enough for every index used.
 */
package ro.elsalin.kopilot.presentation.map_navigation.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.RingtoneManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest

import com.fxn.stash.Stash
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.LanguageCode
import com.here.sdk.core.Location
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapView
import com.here.sdk.navigation.DestinationReachedListener
import com.here.sdk.navigation.DimensionRestrictionType
import com.here.sdk.navigation.DistanceType
import com.here.sdk.navigation.DynamicCameraBehavior
import com.here.sdk.navigation.JunctionViewLaneAssistanceListener
import com.here.sdk.navigation.Lane
import com.here.sdk.navigation.LaneRecommendationState
import com.here.sdk.navigation.ManeuverNotificationListener
import com.here.sdk.navigation.ManeuverProgress
import com.here.sdk.navigation.ManeuverViewLaneAssistanceListener
import com.here.sdk.navigation.MapMatchedLocation
import com.here.sdk.navigation.MilestoneStatus
import com.here.sdk.navigation.MilestoneStatusListener
import com.here.sdk.navigation.NavigableLocationListener
import com.here.sdk.navigation.RoadAttributesListener
import com.here.sdk.navigation.RoadSignVehicleType
import com.here.sdk.navigation.RoadSignWarningListener
import com.here.sdk.navigation.RoadSignWarningOptions
import com.here.sdk.navigation.RouteDeviationListener
import com.here.sdk.navigation.RouteProgressListener
import com.here.sdk.navigation.SectionProgress
import com.here.sdk.navigation.SpeedLimit
import com.here.sdk.navigation.SpeedLimitOffset
import com.here.sdk.navigation.SpeedWarningOptions
import com.here.sdk.navigation.SpeedWarningStatus
import com.here.sdk.navigation.VisualNavigator
import com.here.sdk.navigation.WeightRestrictionType
import com.here.sdk.routing.Maneuver
import com.here.sdk.routing.ManeuverAction
import com.here.sdk.routing.RoadTexts
import com.here.sdk.routing.RoadType
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.here.sdk.routing.Waypoint
import com.here.sdk.trafficawarenavigation.DynamicRoutingEngine
import com.here.sdk.trafficawarenavigation.DynamicRoutingEngineOptions
import com.here.sdk.trafficawarenavigation.DynamicRoutingListener
import com.here.time.Duration
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer

import kotlin.concurrent.schedule
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.external.formatDistance
import ro.elsalin.kopilot.external.formatKmDistance
import ro.elsalin.kopilot.external.getGeneralPoiMessage

/**
 * Owns one navigation session for a screen. Positions used in the lists: textViewList 0 current
 * speed, 1 speed limit, 2 distance to the next maneuver or the off-route hint, 3 road name, 4
 * remaining distance, 5 remaining time, 6 arrival time, 8 waypoint alert text; imageViewList 0 and
 * 1 the icons of the next maneuver and the one after it; viewList 0 the waypoint alert panel, 1
 * shown while off-road, 3 hidden while off-road. navType 0 turns on the refuel dialogs, and 0 or 1
 * turns on the waypoint alerts.
 */
class NavigationManager(
    private val context: Context?,
    private val fragmentContext: Fragment,
    private val handler: UserLocationListener,
    private val imageViewList: ArrayList<ImageView>,
    private val mapView: MapView?,
    private val navType: Int,
    private val progressBar: View,
    private val textViewList: ArrayList<TextView>,
    private val viewList: ArrayList<View>,
    private val lanesLayout: LinearLayout,
    private val waypointList: List<Waypoint?>,
    private val waypointRefuelValueList: List<Int?>,
    private val waypointTypeList: List<String?>,
    internal val noGpsDialog: InfoSheet,
) {

    /**
     * Assigned only in initialize when context is non-null; every start, stop and listener setup
     * call reads it, so initialize must run first.
     */
    private lateinit var visualNavigator: VisualNavigator
    /**
     * Written on each getRoadName call with the texts of the road the maneuver continues onto.
     */
    private lateinit var nextRoadTexts: RoadTexts
    /**
     * Written on each getRoadName call; read only for ARRIVE maneuvers, where no next road exists.
     */
    private lateinit var currentRoadTexts: RoadTexts
    /**
     * The maneuver at the first entry of the latest route progress, replaced on every progress
     * update that resolves to a maneuver.
     */
    private lateinit var nextManeuver: Maneuver
    /**
     * Last dimension restriction value seen in a truck warning, in centimetres; kept only for
     * logging.
     */
    private var truckRestrictionValueInCm: Int = 0
    /**
     * Last weight restriction value seen in a truck warning, in kilograms; kept only for logging.
     */
    private var truckRestrictionValueInKg: Int = 0
    private lateinit var dimensionRestrictionType: DimensionRestrictionType
    private lateinit var weightRestrictionType: WeightRestrictionType
    private lateinit var roadSignWarningOptions: RoadSignWarningOptions
    /**
     * Lanes for the next junction or maneuver, overwritten by whichever lane listener fired last.
     */
    private lateinit var lanes: List<Lane>
    /**
     * Lanes for the maneuver after the next one, filled only by the maneuver-view lane listener.
     */
    private lateinit var nextLanes: List<Lane>
    private lateinit var nextManeuverProgress: ManeuverProgress
    /**
     * Holds the pending hide timer of the lane layout so a newer lane update can cancel it.
     */
    private var hideLanesJob: Job? = null
    /**
     * Speed limit in metres per second from the latest speed-limit event; null when the SDK has no
     * data and 0.0 when the road has no limit.
     */
    private var currentSpeedLimit: Double? = 0.0
    /**
     * Index into the route's maneuvers of the nearest upcoming one, taken from the latest route
     * progress.
     */
    private var nextManeuverIndex: Int = 0
    /**
     * Assigned in createDynamicRoutingEngine only when construction succeeds; startNavigation,
     * stopNavigation and the progress listener all call into it.
     */
    private lateinit var dynamicRoutingEngine: DynamicRoutingEngine
    /**
     * Polling and threshold settings passed to the dynamic routing engine when it is built.
     */
    private lateinit var dynamicRoutingEngineOptions: DynamicRoutingEngineOptions

    /**
     * Position at the latest route deviation event: the map-matched point when there is one,
     * otherwise the raw device point.
     */
    private var currentGeoCoordinates: GeoCoordinates? = null
    /**
     * Last point known to be on the route at the latest deviation, or the route's departure point
     * when the driver never followed it.
     */
    private var lastGeoCoordinatesOnRoute: GeoCoordinates? = null
    /**
     * Straight-line distance between the two deviation points above, truncated to whole metres.
     */
    private var distanceInMeters: Int = 0
    /**
     * Copy of the navigator's route taken at each deviation event, used for its departure point.
     */
    private lateinit var route: Route
    /**
     * Map-matched part of the location reported with the latest deviation, null when off the road
     * network.
     */
    private var currentMapMatchedLocation: MapMatchedLocation? = null
    /**
     * Map-matched part of the last on-route location at the latest deviation, null when that
     * location could not be matched.
     */
    private var lastMapMatchedLocationOnRoute: MapMatchedLocation? = null
    /**
     * Latest map-matched location from the navigable location listener; null while off-road. The
     * progress listener forwards it to the dynamic routing engine.
     */
    private var lastMapMatchedLocation: MapMatchedLocation? = null
    /**
     * Progress of the route's final section, so its remaining distance and duration are those to
     * the destination rather than to the next waypoint.
     */
    private var lastSectionProgress: SectionProgress? = null
    private var sectionProgressList: List<SectionProgress>? = null
    /**
     * Progress entries for the upcoming maneuvers, nearest first, from the latest route progress.
     */
    private lateinit var nextManeuverList: List<ManeuverProgress>
    /**
     * Current speed in whole km/h, truncated; null when the location carries no speed.
     */
    private var speed: Int? = 0
    /**
     * Speed accuracy reported with the location, in metres per second; only logged.
     */
    private var accuracy: Double? = 0.0
    /**
     * Last known positive speed limit in metres per second; unknown or unlimited roads leave the
     * previous value in place.
     */
    private var speedLimit: Double? = 0.0
    /**
     * Created anew by each setupSpeedWarnings call, that is, on each startNavigation.
     */
    private lateinit var speedLimitOffset: SpeedLimitOffset
    /**
     * Wall-clock time taken at each progress update as the base of the arrival time shown.
     */
    private var currentTimeInMilliseconds = System.currentTimeMillis()
    /**
     * Set from the stored language in initialize: RO_RO only for "ro", EN_US for anything else.
     */
    private var languageCode = LanguageCode.EN_US
    private var userLocationListener: UserLocationListener? = null
    private val TAG: String = "DEBUG"
    private var languageCodeConverter: LanguageCodeConverter? = null
    /**
     * Becomes true seven seconds after the first unmatched position and is never set back here;
     * internal so the owning screen can read or reset it.
     */
    internal var initialCountdownStarted: Boolean = false
    private lateinit var positioningProvider: PositioningProvider
    /**
     * Nullable so the calls that start and stop playback are skipped when initialize has not
     * created it.
     */
    private var positioningSimulatorProvider: PositioningSimulatorProvider? = null
    /**
     * Set to nextManeuverIndex at the end of every progress update; -1 until the first one.
     */
    private var previousManeuverIndex = -1
    /**
     * URI of the device's default notification sound, looked up once when the manager is built.
     */
    private val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    private val ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
    /**
     * Number of milestones reached, and of user waypoints missed, since navigation started. It
     * indexes waypointRefuelValueList and waypointTypeList.
     */
    private var waypointIndex: Int = 0
    /**
     * Last non-null waypoint index the SDK reported with a milestone; unlike waypointIndex it is
     * not advanced by missed or system milestones.
     */
    private var milestoneIndex: Int = 0

    /**
     * Stored language read in initialize; "en" selects English units for the remaining time, any
     * other value Romanian.
     */
    private var currentLanguage = "en"

    // Callback interface to notify the activity when the user's location changes
    interface UserLocationListener {
        /**
         * Receives the device's raw, not map-matched, coordinates on every navigable location
         * update, on and off the road.
         */
        fun onLocationChanged(latitude: Double, longitude: Double)
    }

    /**
     * Delegates to the positioning provider, so initialize with a non-null context must have run.
     */
    fun getLastKnownLocation(): Location? {
        return positioningProvider.getLastKnownLocation()
    }

    /**
     * Drops the stored location listener reference; stopNavigation calls it first.
     */
    fun destroyLocationCallback() {
        userLocationListener = null
    }

    /**
     * Steps run in order: positioning, language, simulator, navigator with its listeners, stored
     * language for text, routing engine, rendering. The early return after rendering starts is the
     * only way to skip the error log, so a null mapView still logs it, even though everything else
     * was built.
     */
    @Throws(InstantiationErrorException::class)
    fun initialize() {
        if (context != null) {
            // The positioning provider must exist before any start or stop of locating, which all
            // later calls rely on.
            positioningProvider = PositioningProvider(context)
            positioningProvider.initialize()
            languageCode = getCurrentLanguage()
            positioningSimulatorProvider = PositioningSimulatorProvider()
            // Building the navigator also registers every listener, so events flow as soon as a
            // location source starts.
            visualNavigator = createAndSetupVisualNavigator()
            // Read separately from languageCode because the on-screen texts compare against the
            // raw stored string.
            currentLanguage = Stash.getString("language")
            // Created after the navigator but independent of it; a failure here is only logged.
            createDynamicRoutingEngine()
            if (mapView != null) {
                // Rendering draws the navigator's position and route into the given map view.
                visualNavigator.startRendering(mapView)
                return
            }
        }
        // Reached when context is null, in which case none of the lateinit fields above are
        // assigned, and also when mapView is null.
        Log.e("Error", "Context is null, initialization failed.")
    }

    @Throws(InstantiationErrorException::class)
    private fun createAndSetupVisualNavigator(): VisualNavigator {
        return try {
            val navigator = VisualNavigator()

            // The dynamic camera behaviour makes the map camera follow the guided position.
            navigator.cameraBehavior = DynamicCameraBehavior()

            // Listeners are attached before the navigator is returned so no event from the first
            // location is missed.
            setupListeners(navigator)
            navigator
        } catch (e: InstantiationErrorException) {
            Log.e("Error", "Initialization of VisualNavigator failed: " + e.error.name)
            VisualNavigator()
        }
    }

    /**
     * Sets a new behaviour object each call; stopCameraTracking undoes it by setting null.
     */
    fun startCameraTracking() {
        visualNavigator.cameraBehavior = DynamicCameraBehavior()
    }

    /**
     * Feeds real device locations into the navigator; startNavigation and stopNavigation also
     * switch sources, so this is for use outside a guided session.
     */
    fun startLocationProvider() {
        positioningProvider.startLocating(visualNavigator)
    }

    /**
     * Requires initialize to have run. A null route clears guidance; with isSimulated it then
     * starts no playback at all, and the better-route search is skipped.
     */
    fun startNavigation(route: Route?, isSimulated: Boolean) {
        // Speed-warning offsets are set before the route so warnings apply from the first guided
        // location.
        setupSpeedWarnings()
        // A new route is guided through all its waypoints from the first one.
        waypointIndex = 0
        // The route is set before a location source starts, so the first location arriving is
        // matched against this route.
        visualNavigator.route = route
        // Simulation and device positioning are exclusive: each branch stops the other source
        // before starting its own.
        if (isSimulated) enableRoutePlayback(route) else enableDevicePositioning()
        // Starts polling for faster routes on this route; a better one found later replaces the
        // navigator's route.
        startDynamicSearchForBetterRoutes(route)
    }

    fun stopCameraTracking() {
        // With no camera behaviour the map camera stops following the position.
        visualNavigator.cameraBehavior = null
    }

    fun stopLocating() {
        positioningProvider.stopLocating()
    }

    /**
     * Also called when the destination is reached. Clearing the route ends guidance, device
     * positioning keeps the map's position updating, and the routing engine stops polling.
     */
    fun stopNavigation() {
        destroyLocationCallback()
        visualNavigator.route = null
        enableDevicePositioning()
        dynamicRoutingEngine.stop()
    }

    /**
     * Stops drawing into the map view; startRendering resumes it with the same view.
     */
    fun stopRendering() {
        visualNavigator.stopRendering()
    }

    /**
     * Does nothing when no map view was supplied.
     */
    fun startRendering() {
        if (mapView != null) visualNavigator.startRendering(mapView)
    }

    /**
     * Both thresholds are zero, so the engine requires no minimum gain in time before offering a
     * route; it checks every five minutes. A construction failure is only logged and leaves the
     * engine field unassigned.
     */
    private fun createDynamicRoutingEngine() {
        dynamicRoutingEngineOptions = DynamicRoutingEngineOptions()
        dynamicRoutingEngineOptions.minTimeDifference = Duration.ofSeconds(0)
        dynamicRoutingEngineOptions.minTimeDifferencePercentage = 0.0
        dynamicRoutingEngineOptions.pollInterval = Duration.ofMinutes(5)

        try {
            dynamicRoutingEngine = DynamicRoutingEngine(dynamicRoutingEngineOptions)
        } catch (e: InstantiationErrorException) {
            Log.e("Error", "Initialization of DynamicRoutingEngine failed: " + e.error.name)
        }
    }

    /**
     * Stopping the simulator first keeps a single source feeding the navigator.
     */
    private fun enableDevicePositioning() {
        positioningSimulatorProvider?.stopLocating()
        // Device locations go straight into the navigator, which map-matches them and fires the
        // listeners set up in setupListeners.
        positioningProvider.startLocating(visualNavigator)
    }

    /**
     * Real positioning is stopped first; with a null route no source is left running.
     */
    private fun enableRoutePlayback(route: Route?) {
        positioningProvider.stopLocating()
        if (route != null) {
            // The simulator plays back positions along the route into the navigator, which fires
            // the same listeners as with device positioning.
            positioningSimulatorProvider?.startLocating(visualNavigator, route)
        }
    }
    /**
     * Only the exact stored value "ro" selects Romanian; any other value, including an unset one,
     * gives US English.
     */
    private fun getCurrentLanguage(): LanguageCode {
        val currentLang = Stash.getString("language")
        return if (currentLang == "ro") LanguageCode.RO_RO else LanguageCode.EN_US
    }

    /**
     * Returns the limit in metres per second, or null when the SDK has no limit for this road.
     */
    private fun getCurrentSpeedLimit(speedLimit: SpeedLimit): Double? {
        return speedLimit.effectiveSpeedLimitInMetersPerSecond()
    }

    /**
     * Picks the label for the road a maneuver leads onto and, as a side effect, stores both road
     * texts. Highways prefer the number over the name; ARRIVE uses the current road's name since
     * there is no next road; every other maneuver prefers the name and falls back to the number. A
     * next road with a number but no name therefore shows the number in either case, and a road
     * with neither gives an empty string.
     */
    private fun getRoadName(maneuver: Maneuver): String {
        currentRoadTexts = maneuver.roadTexts
        nextRoadTexts = maneuver.nextRoadTexts
        val currentRoadName: String?
        val roadNumber: String?
        if (maneuver.nextRoadType === RoadType.HIGHWAY) {
            // On a highway the number wins even when a name exists.
            roadNumber = nextRoadTexts.numbers.getDefaultValue()
            currentRoadName = roadNumber ?: nextRoadTexts.names.getDefaultValue()
            // On highways, we want to show the highway number instead of a possible symbolic name,
            // if available.
        } else if (maneuver.action === ManeuverAction.ARRIVE) {
            // We are approaching the destination, so there's no next road.
            currentRoadName = currentRoadTexts.names.getDefaultValue()
        } else {
            // Off highways the name wins, and the number is used only when no name exists.
            val roadName = nextRoadTexts.names.getDefaultValue()
            currentRoadName = roadName ?: nextRoadTexts.numbers.getDefaultValue()
        }
        // An empty string keeps the caller's text view blank rather than null.
        return currentRoadName ?: ""
    }

    /**
     * Draws one image per lane, all of equal width, and hides the layout after twenty seconds. An
     * empty list hides the layout at once and leaves the hide timer and old views as they were.
     */
    private fun handleLaneRecommendations(lanes: List<Lane>) {
        if (lanes.isEmpty()) {
            lanesLayout.visibility = View.INVISIBLE
            return
        }
        lanesLayout.visibility = View.VISIBLE

        //Set the weight property to the number of lanes
        lanesLayout.weightSum = lanes.size.toFloat()

        //Clear any previous lane views
        lanesLayout.removeAllViews()

        //Add one lane image view per lane
        val imageViews = mutableListOf<ImageView>()
        // Views are built from context; the lane images use the constructor context, not the
        // layout's.
        for (lane in lanes) {
            imageViews.add(ImageView(context))
        }

        //Set layout params
        for (imageView in imageViews) {
            // Zero width with weight 1 lets the layout share its width equally among the lanes.
            imageView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        }

        //Set icons for lane view
        for (i in lanes.indices) {
            // Recommended and highly recommended lanes share the arrow; lanes in any other state
            // stay blank but still take their slot.
            when (lanes[i].recommendationState) {
                LaneRecommendationState.RECOMMENDED, LaneRecommendationState.HIGHLY_RECOMMENDED -> {
                    imageViews[i].setImageResource(R.drawable.ic_right_lane_arrow)
                }
                LaneRecommendationState.NOT_RECOMMENDED -> {
                    imageViews[i].setImageResource(R.drawable.ic_wrong_lane_x)
                }
                else -> { }
            }
            // Lanes are added in list order, so the first lane in the list is drawn leftmost.
            lanesLayout.addView(imageViews[i])
        }

        // After 20 seconds hide the images
        hideLanesJob?.cancel()
        // Runs on the main dispatcher because it changes a view's visibility.
        hideLanesJob = CoroutineScope(Dispatchers.Main).launch {
            // Each call starts its own 20 s timer and cancels the one before, so lanes drawn since
            // stay for their full 20 s.
            delay(20000)
            lanesLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Loads the icon for the nearest maneuver into imageViewList[0] through Coil. Ramps reuse the
     * plain turn icons, roundabout entry and pass share one icon, numbered roundabout exits map to
     * the matching numbered icon from 1 to 12, and any action without a case gets the
     * question-mark icon.
     */
    private fun manageCurrentManeuverIcon(maneuverAction: ManeuverAction) {
        Log.d("DEBUG", "$maneuverAction MANEUVER ACTION")

        when (maneuverAction) {

            // Continue on icon
            ManeuverAction.CONTINUE_ON -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!).data(R.drawable.ic_nav_continue_on)
                    .target(imageViewList[0]).build()
            )

            // Left
            ManeuverAction.SLIGHT_LEFT_TURN -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_slight_left_turn).target(imageViewList[0]).build()
                )

            ManeuverAction.LEFT_TURN -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_left_turn).target(imageViewList[0]).build()
            )

            ManeuverAction.SHARP_LEFT_TURN -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_sharp_left_turn).target(imageViewList[0]).build()
            )

            ManeuverAction.LEFT_U_TURN -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_left_u_turn).target(imageViewList[0]).build()
            )

            ManeuverAction.LEFT_EXIT -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_left_exit).target(imageViewList[0]).build()
            )

            // A left ramp shows the same icon as a left turn.
            ManeuverAction.LEFT_RAMP -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_left_turn).target(imageViewList[0]).build()
            )

            //Right
            ManeuverAction.SLIGHT_RIGHT_TURN -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_slight_right_turn).target(imageViewList[0]).build()
                )

            ManeuverAction.RIGHT_TURN -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_right_turn).target(imageViewList[0]).build()
            )

            ManeuverAction.SHARP_RIGHT_TURN -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_sharp_right_turn).target(imageViewList[0]).build()
            )

            ManeuverAction.RIGHT_U_TURN -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_navigation_right_u_turn).target(imageViewList[0]).build()
            )

            ManeuverAction.RIGHT_EXIT -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_right_exit).target(imageViewList[0]).build()
            )

            // A right ramp shows the same icon as a right turn.
            ManeuverAction.RIGHT_RAMP -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_right_turn).target(imageViewList[0]).build()
            )

            // Left roundabout
            ManeuverAction.LEFT_ROUNDABOUT_EXIT1 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_1).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT2 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_2).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT3 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_3).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT4 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_4).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT5 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_5).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT6 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_6).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT7 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_7).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT8 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_8).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT9 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_9).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT10 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_10).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT11 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_11).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_EXIT12 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_left_roundabout_exit_12).target(imageViewList[0])
                        .build()
                )


            // Entering and passing a roundabout show the same generic roundabout icon, with no
            // exit number.
            ManeuverAction.LEFT_ROUNDABOUT_ENTER -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_roundabout_multiple).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.LEFT_ROUNDABOUT_PASS -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_roundabout_multiple).target(imageViewList[0])
                        .build()
                )


            // Right roundabout
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT1 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_1).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT2 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_2).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT3 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_3).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT4 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_4).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT5 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_5).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT6 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_6).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT7 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_7).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT8 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_8).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT9 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_9).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT10 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_10).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT11 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_11).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_EXIT12 -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_right_roundabout_exit_12).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_ENTER -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_roundabout_multiple).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.RIGHT_ROUNDABOUT_PASS -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_roundabout_multiple).target(imageViewList[0])
                        .build()
                )


            // Highway entry has one icon for each side the traffic joins from.
            ManeuverAction.ENTER_HIGHWAY_FROM_RIGHT -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_enter_highway_right).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.ENTER_HIGHWAY_FROM_LEFT -> Coil.imageLoader(imageViewList[0].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[0].context!!)
                        .data(R.drawable.ic_nav_enter_highway_left).target(imageViewList[0])
                        .build()
                )


            ManeuverAction.FERRY -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_ferry).target(imageViewList[0]).build()
            )


            // Others
            else -> Coil.imageLoader(imageViewList[0].context!!).enqueue(
                ImageRequest.Builder(imageViewList[0].context!!)
                    .data(R.drawable.ic_nav_question_mark).target(imageViewList[0]).build()
            )
        }
    }

    /**
     * Same mapping as manageCurrentManeuverIcon but for imageViewList[1], the maneuver after the
     * next one. This version has no ramp cases, so LEFT_RAMP and RIGHT_RAMP show the question-mark
     * icon here.
     */
    private fun manageNextManeuverIcon(maneuverAction: ManeuverAction) {
        Log.d("DEBUG", "$maneuverAction NEXT MANEUVER ACTION")
        when (maneuverAction) {

            // Continue on icon
            ManeuverAction.CONTINUE_ON -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!).data(R.drawable.ic_nav_continue_on)
                    .target(imageViewList[1]).build()
            )

            // Left
            ManeuverAction.SLIGHT_LEFT_TURN -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_slight_left_turn).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_TURN -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_turn).target(imageViewList[1]).build()
            )

            ManeuverAction.SHARP_LEFT_TURN -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_sharp_left_turn).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_U_TURN -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_u_turn).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_EXIT -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_exit).target(imageViewList[1]).build()
            )

            //Right
            ManeuverAction.SLIGHT_RIGHT_TURN -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_slight_right_turn).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_TURN -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_turn).target(imageViewList[1]).build()
            )

            ManeuverAction.SHARP_RIGHT_TURN -> Coil.imageLoader(imageViewList[1].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[1].context!!)
                        .data(R.drawable.ic_nav_sharp_right_turn).target(imageViewList[1]).build()
                )

            ManeuverAction.RIGHT_U_TURN -> Coil.imageLoader(imageViewList[1].context!!)
                .enqueue(
                    ImageRequest.Builder(imageViewList[1].context!!)
                        .data(R.drawable.ic_navigation_right_u_turn).target(imageViewList[1])
                        .build()
                )

            ManeuverAction.RIGHT_EXIT -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_exit).target(imageViewList[1]).build()
            )

            // Left roundabout
            ManeuverAction.LEFT_ROUNDABOUT_EXIT1 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_1).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT2 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_2).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT3 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_3).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT4 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_4).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT5 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_5).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT6 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_6).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT7 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_7).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT8 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_8).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT9 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_9).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT10 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_10).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT11 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_11).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_EXIT12 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_left_roundabout_exit_12).target(imageViewList[1]).build()
            )

            // As for the current maneuver, roundabout entry and pass share one icon.
            ManeuverAction.LEFT_ROUNDABOUT_ENTER -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_roundabout_multiple).target(imageViewList[1]).build()
            )

            ManeuverAction.LEFT_ROUNDABOUT_PASS -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_roundabout_multiple).target(imageViewList[1]).build()
            )

            // Right roundabout
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT1 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_1).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT2 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_2).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT3 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_3).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT4 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_4).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT5 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_5).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT6 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_6).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT7 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_7).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT8 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_8).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT9 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_9).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT10 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_10).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT11 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_11).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_EXIT12 -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_right_roundabout_exit_12).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_ENTER -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_roundabout_multiple).target(imageViewList[1]).build()
            )

            ManeuverAction.RIGHT_ROUNDABOUT_PASS -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_roundabout_multiple).target(imageViewList[1]).build()
            )

            ManeuverAction.ENTER_HIGHWAY_FROM_RIGHT -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_enter_highway_right).target(imageViewList[1]).build()
            )

            ManeuverAction.ENTER_HIGHWAY_FROM_LEFT -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_enter_highway_left).target(imageViewList[1]).build()
            )

            ManeuverAction.FERRY -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_ferry).target(imageViewList[1]).build()
            )

            // Others
            else -> Coil.imageLoader(imageViewList[1].context!!).enqueue(
                ImageRequest.Builder(imageViewList[1].context!!)
                    .data(R.drawable.ic_nav_question_mark).target(imageViewList[1]).build()
            )
        }
    }

    /**
     * Plays the notification sound looked up when the manager was built; called on each reached
     * milestone after its dialog is shown.
     */
    private fun playNotification() {
        // getRingtone gives null when the device has no notification sound.
        ringtone?.play()
    }

    /**
     * Attaches every navigator callback in one place; called once from
     * createAndSetupVisualNavigator. The callbacks share the manager's fields, so their effects
     * depend on the order in which the SDK fires them.
     */
    private fun setupListeners(visualNavigator: VisualNavigator) {
        // Notifies on the progress along the route including maneuver instructions.
        visualNavigator.routeProgressListener =
            RouteProgressListener { routeProgress ->
                sectionProgressList = routeProgress.sectionProgress
                // The last entry is the final section, the one that ends at the destination; the
                // list is read with its size minus one.
                lastSectionProgress = sectionProgressList!![sectionProgressList!!.size - 1]

                Log.d(TAG, "Distance to destination in meters: ${lastSectionProgress!!.remainingDistanceInMeters}")
                // Called after lastSectionProgress is set because it reads the remaining duration
                // from it.
                updateTimeRelatedTextViews()
                Log.d(TAG, "Traffic delay ahead in seconds: ${lastSectionProgress!!.trafficDelay.getSeconds()}")

                // Contains the progress for the next maneuver ahead and the next-next maneuvers, if any.
                nextManeuverList = routeProgress.maneuverProgress
                // Entry 0 is the nearest maneuver; later entries are the ones after it.
                nextManeuverProgress = nextManeuverList[0]
                nextManeuverIndex = nextManeuverProgress.maneuverIndex
                // If no maneuver exists at that index, the rest of this update is skipped,
                // including the text views and the location sent to the routing engine.
                val maneuver = visualNavigator.getManeuver(nextManeuverProgress.maneuverIndex)
                    ?: return@RouteProgressListener
                nextManeuver = maneuver
                val action = nextManeuver.action
                // Used only for the log line below; updateTextViews looks up the road name again.
                val roadName = getRoadName(nextManeuver)


                manageCurrentManeuverIcon(action)

                // Read the maneuver after the next one and display its icon
                visualNavigator.getManeuver(nextManeuverProgress.maneuverIndex + 1)?.action?.let {
                    manageNextManeuverIcon(it)
                }

                val logMessage = nextManeuver.action.name + " on " + roadName + " in " +
                    nextManeuverProgress.remainingDistanceInMeters + " meters."
                Log.d("DEBUG", logMessage)
                // Updates the distance, road, remaining-distance and remaining-time views from
                // this progress.
                updateTextViews(nextManeuverProgress, nextManeuver)

                previousManeuverIndex = nextManeuverIndex

                // lastMapMatchedLocation comes from the navigable location listener and is null
                // while off-road, in which case the engine gets no update from this progress.
                if (lastMapMatchedLocation != null) {
                    // Keep the dynamic routing engine informed about the driver's current location.
                    dynamicRoutingEngine.updateCurrentLocation(lastMapMatchedLocation!!, routeProgress.sectionIndex)
                }
            }

        // Lane information for complex junctions; the inner listener is never registered.
        visualNavigator.setJunctionViewLaneAssistanceListener {
            val listener =
                JunctionViewLaneAssistanceListener { junctionViewLaneAssistance ->
                    Log.d(TAG, "Junctions SET View Lane Assistance Update Received")
                    lanes = junctionViewLaneAssistance.lanesForNextJunction
                    Log.d(TAG, "Junction View Lane Assistance Update Received")

                    if (lanes.isEmpty()) {
                        Log.d(TAG, "You have passed the complex junction.")
                    } else {
                        Log.d(TAG, "Attention, a complex junction is ahead.")
                        handleLaneRecommendations(lanes)
                    }
                }
        }

        // Lane assistance for driving maneuvers; the inner listener is never registered.
        visualNavigator.setManeuverViewLaneAssistanceListener {
            val listener =
                ManeuverViewLaneAssistanceListener { maneuverViewLaneAssistance ->
                    Log.d(TAG, "Maneuver SET View Lane Assistance Update Received")
                    lanes = maneuverViewLaneAssistance.lanesForNextManeuver
                    handleLaneRecommendations(lanes)

                    nextLanes = maneuverViewLaneAssistance.lanesForNextNextManeuver
                    if (!nextLanes.isEmpty()) {
                        Log.d(TAG, "Attention, the next next maneuver is very close.")
                        Log.d(TAG, "Please take the following lane(s) after the next maneuver: ")
                        handleLaneRecommendations(nextLanes)
                    }
                }
        }

        // Lane information for complex junctions.
        visualNavigator.setJunctionViewLaneAssistanceListener { junctionViewLaneAssistance ->
            Log.d(TAG, "Junction View Lane Assistance Listener Triggered")
            // This registration replaces the one above, since each call sets the navigator's
            // single junction listener.
            lanes = junctionViewLaneAssistance.lanesForNextJunction
            if (lanes.isEmpty()) {
                Log.d(TAG, "You have passed the complex junction.")
            } else {
                Log.d(TAG, "Attention, a complex junction is ahead.")
                handleLaneRecommendations(lanes)
            }
        }
        // Replaces the earlier maneuver-view registration in the same way.
        visualNavigator.setManeuverViewLaneAssistanceListener { maneuverViewLaneAssistance ->
            Log.d(TAG, "Maneuver View Lane Assistance Listener Triggered")
            lanes = maneuverViewLaneAssistance.lanesForNextManeuver
            // The next-next lanes call below rebuilds the layout, so when both lists are non-empty
            // only the lanes after the next maneuver stay on screen.
            handleLaneRecommendations(lanes)
            nextLanes = maneuverViewLaneAssistance.lanesForNextNextManeuver
            if (nextLanes.isNotEmpty()) {
                Log.d(TAG, "Attention, the next next maneuver is very close.")
                Log.d(TAG, "Please take the following lane(s) after the next maneuver: ")
                handleLaneRecommendations(nextLanes)
            }
        }


        // Notifies when the destination of the route is reached.
        visualNavigator.destinationReachedListener = DestinationReachedListener {
            // Ends guidance through the same path as a manual stop, so device positioning resumes
            // and better-route polling stops.
            stopNavigation()
        }


        // Notifies when a waypoint on the route is reached or missed.
        visualNavigator.milestoneStatusListener =
            MilestoneStatusListener { milestone, milestoneStatus ->
                if (milestone.waypointIndex != null) {
                    // Only non-null indexes are kept, so system milestones leave the last user
                    // index unchanged.
                    milestoneIndex = milestone.waypointIndex!!
                }

                // waypointIndex counts reached milestones of either kind and missed user waypoints.
                // It is advanced before showDialogSheet, which reads the per-waypoint lists at the
                // new value, so those lists need an entry for every value it reaches.
                if (milestone.waypointIndex != null && milestoneStatus === MilestoneStatus.REACHED) {
                    Log.d(
                        TAG,
                        "A user-defined waypoint was reached, index of waypoint: " + milestone.waypointIndex
                    )
                    waypointIndex++
                    showDialogSheet()
                    playNotification()
                } else if (milestone.waypointIndex != null && milestoneStatus === MilestoneStatus.MISSED) {
                    Log.d(
                        TAG,
                        "A user-defined waypoint was missed, index of waypoint: " + milestone.waypointIndex
                    )
                    // viewList[0] is the alert panel shown by showWaypointAlert. A missed waypoint
                    // or a reached system waypoint hides it; a reached user waypoint leaves it as
                    // it is. A missed waypoint is passed all the same, so the next one's data
                    // follow.
                    viewList[0].visibility = View.INVISIBLE
                    waypointIndex++
                } else if (milestone.waypointIndex == null && milestoneStatus === MilestoneStatus.REACHED) {
                    // A reached system milestone behaves like a reached user waypoint, with dialog
                    // and sound, but hides the alert panel first.
                    viewList[0].visibility = View.INVISIBLE
                    waypointIndex++
                    showDialogSheet()
                    playNotification()
                } else if (milestone.waypointIndex == null && milestoneStatus === MilestoneStatus.MISSED) {
                    Log.d(
                        TAG,
                        "A system-defined waypoint was missed at: " + milestone.mapMatchedCoordinates
                    )
                    // A missed system milestone only hides the panel and does not advance
                    // waypointIndex.
                    viewList[0].visibility = View.INVISIBLE
                }
            }

        // Notifies when the speed limit is exceeded or restored.
        visualNavigator.setSpeedWarningListener { speedWarningStatus ->
            if (speedWarningStatus === SpeedWarningStatus.SPEED_LIMIT_EXCEEDED) {
                // Driver is too fast.
                textViewList[0].setTextColor(Color.parseColor("#FF0000"))
                // Only the colour of textViewList[0], the speed readout, changes; the restored
                // status sets it back.
                Log.d(TAG, "SPEED LIMIT EXCEEDED.")
            }
            if (speedWarningStatus === SpeedWarningStatus.SPEED_LIMIT_RESTORED) {
                // Driver is again within speed limit.
                Log.d(TAG, "SPEED LIMIT RESTORED")
                textViewList[0].setTextColor(Color.parseColor("#ffffff"))
            }
        }

        // textViewList[1] shows "?" when no limit is known, "MAX" when the road has none, and
        // otherwise the limit in km/h. The speedLimit field is updated only in the last case.
        visualNavigator.setSpeedLimitListener { limit ->
            currentSpeedLimit = getCurrentSpeedLimit(limit)
            if (currentSpeedLimit == null) {
                Log.d(TAG, "Warning: Speed limits unknown, data could not be retrieved.")
                textViewList[1].text = "?"
            } else if (currentSpeedLimit == 0.0) {
                Log.d(TAG, "No speed limits on this road! Drive as fast as you feel safe ...")
                textViewList[1].text = "MAX"
            } else {
                Log.d(TAG, "Current speed limit (m/s):$currentSpeedLimit")
                speedLimit = currentSpeedLimit
                // Shown in km/h, rounded to whole numbers: 13.89 m/s × 3.6 = 50.004 shows "50",
                // and 8.33 m/s × 3.6 = 29.988 shows "30".
                textViewList[1].text = speedLimit?.let { (it * 3.6).roundToInt() }.toString()
            }
        }

        // Notifies on the current speed along the route.
        visualNavigator.navigableLocationListener =
            NavigableLocationListener { currentNavigableLocation ->
                lastMapMatchedLocation = currentNavigableLocation.mapMatchedLocation
                // Off-road branch: the maneuver distance view shows a hint to return to the route,
                // the first icon shows the continue arrow, and the road-name area and no-GPS
                // indicator swap visibility.
                if (lastMapMatchedLocation == null) {
                    Log.d(
                        TAG,
                        "The currentNavigableLocation could not be map-matched. Are you off-road?"
                    )
                    // Only the exact stored value "en" gives English here; any other stored value
                    // gives the Romanian text.
                    if(Stash.getString("language") == "en") {
                        textViewList[2].text = "Go to route"
                    } else
                        textViewList[2].text = "Mergi spre ruta"

                    // Puts the continue icon in the nearest-maneuver slot, since there is no
                    // maneuver to show while unmatched.
                    Coil.imageLoader(imageViewList[0].context!!).enqueue(
                        ImageRequest.Builder(imageViewList[0].context!!)
                            .data(R.drawable.ic_nav_continue_on)
                            .target(imageViewList[0]).build()
                    )
                    // viewList[3] is hidden and viewList[1] shown while unmatched; the matched
                    // branch reverses both.
                    viewList[3].visibility = View.INVISIBLE
                    // Even unmatched positions reach the handler, using the raw device
                    // coordinates.
                    handler.onLocationChanged(
                        currentNavigableLocation.originalLocation.coordinates.latitude,
                        currentNavigableLocation.originalLocation.coordinates.longitude
                    )
                    Log.d("DEBUG", "ONLOCATIONCHANGED")
                    Log.d(
                        "DEBUG",
                        "CURRENT LOC " + currentNavigableLocation.originalLocation.coordinates.latitude + " " +
                            currentNavigableLocation.originalLocation.coordinates.longitude
                    )
                    // Makes the map visible again if the screen had hidden it.
                    if (mapView != null && mapView.visibility == View.INVISIBLE) mapView.visibility = View.VISIBLE
                    // The flag turns true 7 s after the first unmatched position, set from a Timer
                    // thread. Until then, every further unmatched position schedules another
                    // timer; from then on, an unmatched position shows the no-GPS sheet.
                    if (!initialCountdownStarted) {
                        Timer().schedule(7000) {
                            initialCountdownStarted = true
                        }
                    } else if (!noGpsDialog.isVisible) noGpsDialog.show()
                    viewList[1].visibility = View.VISIBLE
                } else {
                    // Matched positions reach handler too, so the location upload sends the last one.
                    handler.onLocationChanged(
                        currentNavigableLocation.originalLocation.coordinates.latitude,
                        currentNavigableLocation.originalLocation.coordinates.longitude
                    )
                    // Leaving the no-GPS state closes the sheet as soon as a matched position
                    // arrives.
                    if(noGpsDialog.isVisible())
                        noGpsDialog?.dismiss()
                    viewList[1].visibility = View.INVISIBLE
                    viewList[3].visibility = View.VISIBLE
                    if (mapView != null) mapView.visibility = View.VISIBLE
                    // Converts m/s to km/h and truncates: 13.9 m/s × 3.6 = 50.04 shows 50, while
                    // 8.33 m/s × 3.6 = 29.988 shows 29, unlike the rounded speed limit.
                    speed =
                        if (currentNavigableLocation.originalLocation.speedInMetersPerSecond != null) (currentNavigableLocation.originalLocation.speedInMetersPerSecond!! * 3.6).toInt() else null
                    accuracy =
                        currentNavigableLocation.originalLocation.speedAccuracyInMetersPerSecond
                    Log.d(
                        TAG,
                        "Driving speed (m/s): $speed plus/minus an accuracy of: $accuracy"
                    )
                    // A null speed prints as "null", which this test turns into "0" on screen.
                    if (speed.toString().contains("null")) {
                        textViewList[0].text = "0"
                    } else {
                        textViewList[0].text = speed.toString()
                    }

                }
            }

        // A helper class for route deviation events. Updates can be received
        // while driving a route with VisualNavigator.
        visualNavigator.routeDeviationListener =
            RouteDeviationListener {    routeDeviation ->
                route = visualNavigator.route ?: return@RouteDeviationListener

                // Get current geographic coordinates.
                currentMapMatchedLocation =
                    routeDeviation.currentLocation.mapMatchedLocation
                // The map-matched point is preferred; the raw device point is used when matching
                // failed.
                currentGeoCoordinates =
                    currentMapMatchedLocation?.coordinates
                        ?: routeDeviation.currentLocation.originalLocation.coordinates

                // Get the deviation from the nearest point on the route.
                val lastLocationOnRoute =
                    routeDeviation.lastLocationOnRoute
                // With a last on-route location, its matched point is preferred over the raw one;
                // with none, the first section's departure point stands in, as the log says.
                lastGeoCoordinatesOnRoute = if (lastLocationOnRoute != null) {
                    lastMapMatchedLocationOnRoute = lastLocationOnRoute.mapMatchedLocation
                    lastMapMatchedLocationOnRoute?.coordinates
                        ?: lastLocationOnRoute.originalLocation.coordinates
                } else {
                    Log.d(
                        TAG,
                        "User was never following the route. " +
                                "So, we take the start of the route instead."
                    )
                    // sections[0] is the first section of the route, so its departure place is the
                    // route's start.
                    route.sections[0].departurePlace.mapMatchedCoordinates
                }
                // Both points are non-null here by the fallbacks above; the result is only logged
                // and no new route is requested here.
                distanceInMeters = currentGeoCoordinates!!.distanceTo(
                    lastGeoCoordinatesOnRoute!!
                ).toInt()
                Log.d(
                    TAG,
                    "RouteDeviation in meters is $distanceInMeters"
                )

                Log.d("debug", "SHOULD RECALCULATE ROUTE")
            }

        // Notifies on voice maneuver messages.
        visualNavigator.maneuverNotificationListener =
            ManeuverNotificationListener { voiceText ->
                showWaypointAlert(voiceText)
            }


        // Notifies whether a road attribute has been detected.
        visualNavigator.roadAttributesListener = RoadAttributesListener {roadAttributes ->

            Log.d(
                TAG,
                "DEBUG Received road attributes update."
            )
            // Each attribute is logged only when true, and nothing on screen changes.
            if (roadAttributes.isBridge) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a bridge."
                )
            }
            if (roadAttributes.isControlledAccess) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a controlled access road."
                )
            }
            if (roadAttributes.isDirtRoad) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a dirt road."
                )
            }
            if (roadAttributes.isDividedRoad) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a divided road."
                )
            }
            if (roadAttributes.isNoThrough) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a no through road."
                )
            }
            if (roadAttributes.isPrivate) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a private road."
                )
            }
            if (roadAttributes.isRamp) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a ramp."
                )
            }
            // Inside this branch the logged value is always true.
            if (roadAttributes.isRightDrivingSide) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: isRightDrivingSide = " + roadAttributes.isRightDrivingSide
                )
            }
            if (roadAttributes.isRoundabout) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a roundabout."
                )
            }
            if (roadAttributes.isTollway) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes change: This is a road with toll costs."
                )
            }
            if (roadAttributes.isTunnel) {
                Log.d(
                    TAG,
                    "DEBUG Road attributes: This is a tunnel."
                )
            }
        }

        // When a road sign for trucks is detected, you will be notified about this update here.
        roadSignWarningOptions = RoadSignWarningOptions()
        // Road signs are reported only when they apply to trucks or heavy trucks.
        roadSignWarningOptions.vehicleTypesFilter =
            mutableListOf(RoadSignVehicleType.TRUCKS, RoadSignVehicleType.HEAVY_TRUCKS)
        // Options must be set on the navigator for the filter to take effect before the listener
        // receives warnings.
        visualNavigator.setRoadSignWarningOptions(roadSignWarningOptions)
        visualNavigator.roadSignWarningListener =
            RoadSignWarningListener { roadSignWarning ->
                Log.d(
                    TAG,
                    "DEBUG Road sign distance (m): " + roadSignWarning.distanceToRoadSignInMeters
                )
                Log.d(TAG, "DEBUG Road sign type: " + roadSignWarning.type.name)
                // The sign's text is logged only for signs that carry a value.
                if (roadSignWarning.signValue != null) {
                    Log.d(
                        TAG,
                        "DEBUG Road sign text: " + roadSignWarning.signValue.text
                    )
                }
            }

        // When TruckRestrictionWarnings are detected, you will be notified about this update here.
        visualNavigator.setTruckRestrictionsWarningListener { truckRestrictionWarnings ->
            for (truckRestrictionWarning in truckRestrictionWarnings) {
                // Each warning in the batch is logged with its distance state; unknown distance
                // types are skipped silently.
                val distanceType = truckRestrictionWarning.distanceType
                when (distanceType) {
                    DistanceType.AHEAD -> Log.d(
                        TAG,
                        "TruckRestrictionWarning ahead in: " +
                                truckRestrictionWarning.distanceInMeters + " meters."
                    )
                    DistanceType.REACHED -> Log.d(
                        TAG,
                        "A restriction has been reached."
                    )
                    DistanceType.PASSED -> Log.d(
                        TAG,
                        "A restriction just passed."
                    )
                    else -> {}
                }
                // A weight restriction takes precedence: when a warning has both, its dimension
                // restriction is not read.
                if (truckRestrictionWarning.weightRestriction != null) {
                    val weightRestriction = truckRestrictionWarning.weightRestriction
                    weightRestrictionType = weightRestriction!!.type
                    truckRestrictionValueInKg =
                        weightRestriction.valueInKilograms
                    Log.d(
                        TAG,
                        "TruckRestriction for weight (kg): " +
                                weightRestrictionType.name + ": " +
                                truckRestrictionValueInKg
                    )
                } else if (truckRestrictionWarning.dimensionRestriction != null) {
                    // Only reached when there is no weight restriction.
                    val dimensionRestriction = truckRestrictionWarning.dimensionRestriction
                    dimensionRestrictionType = dimensionRestriction!!.type
                    truckRestrictionValueInCm =
                        dimensionRestriction.valueInCentimeters
                    Log.d(
                        TAG,
                        "TruckRestriction for dimension: " +
                                dimensionRestrictionType.name + ": " +
                                truckRestrictionValueInCm
                    )
                } else {
                    // A TruckRestrictionWarning that is not a weight or a dimension restriction
                    // is to be interpreted as a general no-trucks-allowed restriction.
                    Log.d(
                        TAG,
                        "TruckRestriction: General restriction - no trucks allowed."
                    )
                }
            }
        }
        // Road text updates are received but not used.
        visualNavigator.setRoadTextsListener { }
    }

    /**
     * Speeds below the boundary of 25 m/s (90 km/h) get a 2 m/s margin, those at or above it 4
     * m/s. For a 13.89 m/s (50 km/h) limit, the warning comes above 15.89 m/s, about 57 km/h; for
     * 27.78 m/s (100 km/h), above 31.78 m/s, about 114 km/h.
     */
    private fun setupSpeedWarnings() {
        // For higher speeds we allow a higher offset. Offset values are in meters per second.
        speedLimitOffset = SpeedLimitOffset()
        speedLimitOffset.lowSpeedOffsetInMetersPerSecond = 2.0
        speedLimitOffset.highSpeedOffsetInMetersPerSecond = 4.0
        speedLimitOffset.highSpeedBoundaryInMetersPerSecond = 25.0

        // Create and pass the corresponding data model to the VisualNavigator instance.
        val speedWarningOptions = SpeedWarningOptions(speedLimitOffset)
        // Passing the options to the navigator is what makes the speed warning listener fire with
        // these margins.
        visualNavigator.setSpeedWarningOptions(speedWarningOptions)
    }

    /**
     * Shows the arrival dialog for the waypoint at waypointIndex. With navType 0 a null refuel
     * value gives the warning that this is not a gas station, and a value gives the litres to
     * refill; any other navType gives a plain arrival message. context must be a ContextWrapper,
     * since the cast to reach its base context would otherwise fail.
     */
    private fun showDialogSheet() {
        if (navType == 0) {
            if (waypointRefuelValueList[waypointIndex] == null) {
                // The dialog is shown on the wrapper's base context, which is checked for null
                // before use.
                val baseContext = (context as ContextWrapper?)!!.baseContext
                if (baseContext != null) {
                    InfoSheet().show(baseContext) {
                        title("WARNING")
                        content("THIS IS NOT A GAS STATION")
                        style(SheetStyle.DIALOG)
                        positiveButtonColor(Color.BLACK)
                        titleColor(Color.BLACK)
                        customLayoutHeight(350)
                        displayNegativeButton(false)
                        displayCloseButton(false)
                        onPositive("Done") { }
                    }
                }
            } else {
                val baseContext = (context as ContextWrapper?)!!.baseContext
                if (baseContext != null) {
                    InfoSheet().show(baseContext) {
                        title("You arrived at the gas station!")
                        // The refuel value is an Int, printed as is, so 40 shows "REFILL 40
                        // LITERS".
                        content("REFILL ${waypointRefuelValueList[waypointIndex].toString()} LITERS")
                        style(SheetStyle.DIALOG)
                        positiveButtonColor(Color.BLACK)
                        titleColor(Color.BLACK)
                        displayNegativeButton(false)
                        displayCloseButton(false)
                        customLayoutHeight(350)
                        onPositive("Done") { }
                    }
                }
            }
        } else {
            val baseContext = (context as ContextWrapper?)!!.baseContext
            if (baseContext != null) {
                InfoSheet().show(baseContext) {
                    title("You arrived at your waypoint!")
                    style(SheetStyle.DIALOG)
                    positiveButtonColor(Color.BLACK)
                    titleColor(Color.BLACK)
                    displayNegativeButton(false)
                    displayCloseButton(false)
                    customLayoutHeight(350)
                    onPositive("Done") { }
                }
            }
        }
    }

    /**
     * Reacts to voice messages only when they announce a waypoint. The distance is taken from a
     * fixed set of English phrases, checked in order: 1 km, 2 km, 500, 400, 350 m. A message that
     * matches none of them continues only when it contains "turn slightly", with a null distance;
     * any other message returns. For example, a text with "500 meters" and "reach your waypoint"
     * gives distanceText "500 meters".
     */
    private fun showWaypointAlert(voiceText: String) {
        var distanceText: String? = null
        var waypointAlertText: String? = null

        // If we are not close to the waypoint then simply return.
        if (!voiceText.contains("reach your waypoint")) {
            // We have not reached the waypoint yet
            return
        }
        if (voiceText.contains("1 kilometer")) {
            distanceText = "1 kilometer"
        } else if (voiceText.contains("2 kilometers")) {
            distanceText = "2 kilometers"
        } else if (voiceText.contains("500 meters")) {
            distanceText = "500 meters"
        } else if (voiceText.contains("400 meters")) {
            distanceText = "400 meters"
        } else if (voiceText.contains("350 meters")) {
            distanceText = "350 meters"
        } else if (!voiceText.contains("turn slightly")) {
            return
        }
        // Only navType 0 and 1 show alerts; any other value ignores the message.
        when (navType) {
            0, 1 -> {
                // Reads the type of the next waypoint, the one after the waypointIndex reached so
                // far. An unknown or null type returns without touching the panel.
                when (waypointTypeList[waypointIndex + 1]) {
                    "gas_station" -> {
                        waypointAlertText = getGasStationMessage(distanceText, voiceText)
                    }
                    "general_poi" -> {
                        waypointAlertText = getGeneralPoiMessage(distanceText)
                    }
                    "loading_point", "unloading_point" -> {
                        // The type string is passed on so the message can say loading or
                        // unloading.
                        waypointAlertText = waypointTypeList[waypointIndex + 1]?.let { getLoadingUnloadingPointMessage(distanceText, it) }
                    }
                    else -> return
                }
                viewList[0].visibility = View.VISIBLE
                textViewList[8].text = waypointAlertText
            }
        }
    }

    private fun getGasStationMessage(distanceText: String?, voiceText: String): String {
        // Rides carry no refuel values, so their list ends before the ride's gas stations.
        return if (distanceText != null) {
            "The next gas station is $distanceText away.\nThere you will refill ${waypointRefuelValueList.getOrNull(waypointIndex + 1)} liters"
        } else {
            "At the gas station refill ${waypointRefuelValueList.getOrNull(waypointIndex + 1)} liters"
        }
    }

    /**
     * A null distance, which comes from the "turn slightly" case, gives the short "almost arrived"
     * text instead of a distance.
     */
    private fun getLoadingUnloadingPointMessage(distanceText: String?, waypointType: String): String {
        val pointType = if (waypointType == "loading_point") "loading" else "unloading"
        return if (distanceText != null) {
            "The next $pointType point is $distanceText away."
        } else {
            "You almost arrived!"
        }
    }


    /**
     * Does nothing for a null route. Any route the engine reports as better is applied at once,
     * because the options set no minimum gain; a start failure is only logged.
     */
    private fun startDynamicSearchForBetterRoutes(route: Route?) {
        if (route == null) return
        try {
            dynamicRoutingEngine.start(route, object : DynamicRoutingListener {
                override fun onBetterRouteFound(
                    newRoute: Route,
                    etaDifferenceInSeconds: Int,
                    distanceDifferenceInMeters: Int
                ) {
                    Log.d(
                        TAG,
                        "DynamicRoutingEngine update: Calculated a new route. ETA difference: " +
                                etaDifferenceInSeconds + " seconds, Distance difference: " + distanceDifferenceInMeters + " meters"
                    )
                    // Swaps the guided route in place; later progress, milestone and lane events
                    // follow the new route.
                    visualNavigator.setRoute(newRoute)
                }

                // Errors only log; guidance continues on the current route.
                override fun onRoutingError(routingError: RoutingError) {
                    Log.d(
                        TAG,
                        "Error while dynamically searching for a better route: " + routingError.name
                    )
                }
            })
        } catch (e: DynamicRoutingEngine.StartException) {
            Log.e(
                TAG,
                "Start of DynamicRoutingEngine failed. Is the RouteHandle missing? " + e.message
            )
        }
    }


    /**
     * Fills the maneuver distance, total remaining distance, road name and remaining time.
     * Remaining time is split from whole minutes: 125 minutes gives hours 2 and minutes 5, shown
     * as "2:05" above the unit word. The remaining distance falls back to 0 when no section
     * progress exists.
     */
    @SuppressLint("SetTextI18n")
    private fun updateTextViews(maneuverProgress: ManeuverProgress, maneuver: Maneuver) {
        textViewList[2].text =
            formatDistance(maneuverProgress.remainingDistanceInMeters)
        textViewList[4].text = formatKmDistance(
            lastSectionProgress?.remainingDistanceInMeters ?: 0
        )
        textViewList[3].text = getRoadName(maneuver)
        var hours: Long? = null
        var minutes: Long? = null
        val remainingTime =
            lastSectionProgress?.remainingDuration
        if (remainingTime != null) {
            hours = remainingTime.toMinutes() / 60
            minutes = remainingTime.toMinutes() % 60
        }
        // The unit word is English only for the exact stored value "en"; anything else gives the
        // Romanian word.
        val stringTime: String = if (currentLanguage == "en") "hours" else "ore"
        textViewList[5].text = "${String.format("%d:%02d", hours, minutes)}\n$stringTime"
    }

    /**
     * Shows the expected arrival as now plus the remaining seconds of the final section, formatted
     * with the device locale as date over time. For example, at 10:00:00 with 5400 s left it shows
     * 11:30:00 below the date. Without section progress it shows the current time.
     */
    @SuppressLint("SetTextI18n")
    private fun updateTimeRelatedTextViews() {
        val remainingDuration =
            lastSectionProgress?.remainingDuration
        currentTimeInMilliseconds = System.currentTimeMillis()
        // Seconds are scaled to milliseconds to add to the wall-clock time.
        val arrivalTimeInMillis = currentTimeInMilliseconds + (remainingDuration?.seconds ?: 0L) * 1000
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy\nHH:mm:ss", Locale.getDefault())
        val dateString = simpleDateFormat.format(Date(arrivalTimeInMillis))
        textViewList[6].text = dateString
    }
}
