package logging

/** The device-log file that ParkingRepository.fetchLogId uploads (settings/device-logs). */
typealias LogRequestBody = okhttp3.MultipartBody.Part
