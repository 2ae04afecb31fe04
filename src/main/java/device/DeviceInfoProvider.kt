package device

/** AppComponent's provider of the device's details (case 5); nothing reads it yet. */
class DeviceInfoProvider
