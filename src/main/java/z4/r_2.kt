package z4

import com.google.android.gms.common.api.GoogleApiClient

/** Play services' connection callbacks and connection failure listener in one: what the API clients are built with. */
interface r_2 : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
