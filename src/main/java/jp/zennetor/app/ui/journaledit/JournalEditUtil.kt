/*
 * Helpers for the journal editing screen: computing and formatting run distance, duration and
 * pace, building number-picker layouts, listing stamp categories and colors, and loading,
 * rotating, capturing and saving images. Distances arrive as whole kilometres plus a 0–99
 * hundredths part, which calculatePaceRatio turns into seconds per kilometre for formatPace. Image
 * saving branches on isAndroid10OrLater: Android 10 and later writes through MediaStore and
 * returns a content URI string, while earlier versions write a JPEG file under external storage
 * and return its path. The stamp category list and getDefaultStampType both follow
 * isWithinCampaignPeriod, so the campaign category leads only while that check holds.
 */
package jp.zennetor.app.ui.journaledit

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import jp.zennetor.app.R
import jp.zennetor.app.R.id as ViewIds
import jp.zennetor.app.ui.journaledit.view.DistanceStamp
import jp.zennetor.app.ui.journaledit.view.StampCategory
import jp.zennetor.app.ui.journaledit.view.StampType
import jp.zennetor.app.ui.journaledit.view.StampCategoryViewModel
import jp.zennetor.app.ui.journaledit.view.StampColor
import jp.zennetor.app.util.isWithinCampaignPeriod

/**
 * Converts distance and time into pace in whole seconds per kilometre, truncated; zero distance or
 * zero duration gives 0. Example: 5 km, 0, and 0 h 30 min 0 s give 1800 / 5000 * 1000 = 360, which
 * formatPace shows as 06'00''.
 */
fun calculatePaceRatio(distanceKM: Int, distanceM: Int, durationHour: Int, durationMinute: Int, durationSecond: Int): Int {
    // distanceM counts tens of metres, matching the 0–99 meter picker and the two decimal digits
    // of formatDistance, so 3 and 5 mean 3050 m.
    val distance = distanceKM * 1000 + distanceM * 10
    val duration = durationHour * 3600 + durationMinute * 60 + durationSecond
    return if(distance != 0 && duration != 0) {
        ((duration.toFloat() / distance) * 1000).toInt()
    } else {
        0
    }
}
fun inflateDatePicker(inflater: LayoutInflater): View {
    val layout = inflater.inflate(R.layout.picker_date, null)
    val cal = Calendar.getInstance()
    // 年(始点はcurrent - 10, 終点はcurrent)
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateYear).minValue = cal.get(Calendar.YEAR) - 10
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateYear).maxValue = cal.get(Calendar.YEAR)
    // 月(始点は1, 終点は12)
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateMonth).minValue = 1
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateMonth).maxValue = 12
    // 日(始点は1終点は31)
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateDay).minValue = 1
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateDay).maxValue = 31
    // デフォルト値を設定
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateYear).value = cal.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, so 1 is added to fit the 1–12 month picker.
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateMonth).value = cal.get(Calendar.MONTH) + 1
    layout.requireViewById<NumberPicker>(ViewIds.pickerDateDay).value = cal.get(Calendar.DAY_OF_MONTH)
    return layout
}

fun inflateDistancePicker(inflater: LayoutInflater): View {
    val layout = inflater.inflate(R.layout.picker_distance, null)
    // 距離
    layout.requireViewById<NumberPicker>(ViewIds.pickerDistanceKilometer).minValue = 0
    layout.requireViewById<NumberPicker>(ViewIds.pickerDistanceKilometer).maxValue = 1000
    layout.requireViewById<NumberPicker>(ViewIds.pickerDistanceMeter).minValue = 0
    // This picker holds hundredths of a kilometre, which calculatePaceRatio multiplies by 10 to
    // get metres.
    layout.requireViewById<NumberPicker>(ViewIds.pickerDistanceMeter).maxValue = 99
    return layout
}

fun inflateTimePicker(inflater: LayoutInflater): View {
    val layout = inflater.inflate(R.layout.picker_time, null)
    // 所要時間
    layout.requireViewById<NumberPicker>(ViewIds.pickerTimeHour).minValue = 0
    // Hours run up to 100; formatDuration switches to the colon style as soon as hours exceed 0.
    layout.requireViewById<NumberPicker>(ViewIds.pickerTimeHour).maxValue = 100
    layout.requireViewById<NumberPicker>(ViewIds.pickerTimeMinute).minValue = 0
    layout.requireViewById<NumberPicker>(ViewIds.pickerTimeMinute).maxValue = 59
    layout.requireViewById<NumberPicker>(ViewIds.pickerTimeSecond).minValue = 0
    layout.requireViewById<NumberPicker>(ViewIds.pickerTimeSecond).maxValue = 59
    return layout
}

fun formatDate(year: Int, month: Int, dayOfMonth: Int): String{
    return String.format("%d/%d/%d", year, month, dayOfMonth)
}

fun formatDistance(distanceKM: Int, distanceM: Int): String {
    // distanceM is padded to two digits as the fractional part, e.g. 3 and 5 give "3.05".
    return String.format("%d.%02d", distanceKM, distanceM)
}

fun formatPace(paceRatio: Int): String{
    return if(paceRatio == 0) {
        String.format("%02d'%02d''", 0, 0)
    } else {
        // Splits seconds into minutes and leftover seconds, e.g. 375 gives "06'15''".
        String.format("%02d'%02d''", paceRatio / 60, paceRatio - (paceRatio / 60) * 60)
    }
}

fun formatDuration(durationHour: Int, durationMinute: Int, durationSecond: Int): String {
    // With hours the result is colon separated, e.g. "01:05:00"; under an hour it uses the pace
    // marks, e.g. 0, 45, 7 gives "45'07''".
    return if(durationHour > 0){
        String.format("%02d:%02d:%02d", durationHour, durationMinute, durationSecond)
    } else {
        String.format("%02d'%02d''", durationMinute, durationSecond)
    }
}

fun decodeBitmapFromUri(context: Context, uri: String): Bitmap?{
    // Android 10+ decodes with ImageDecoder, which throws on failure; older versions read a stream
    // with BitmapFactory and yield null if the stream can't be opened or decoded.
    val bm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, Uri.parse(uri)))
    } else {
        context.contentResolver.openInputStream(Uri.parse(uri))?.use {
            BitmapFactory.decodeStream(it)
        }
    }
    return bm
}

fun createImageFileName(): String {
    val time = Date()
    // The name is local time to the second in the form yyyyMMdd__HHmmss plus ".jpg", used both for
    // file paths and MediaStore display names.
    val df = SimpleDateFormat("yyyyMMdd__HHmmss")
    return "${df.format(time)}.jpg"
}

fun readExifOrientation(contentResolver: ContentResolver, uri: Uri): Int{
    // 0 is returned when the stream can't be opened; a missing tag yields ORIENTATION_UNDEFINED.
    var orientation = 0
    val inputStream: InputStream? = contentResolver.openInputStream(uri)
    if (inputStream != null) {
        val exif = ExifInterface(inputStream)
        // ExifInterface reads the metadata in its constructor, so the tag can still be read after
        // the stream is closed.
        inputStream.close()
        orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    }
    return orientation
}

fun createImageFilePath(): String {
    // On Android 10+ no path is built, because saveBitmap goes through MediaStore there.
    return if (isAndroid10OrLater()) {
        ""
    } else {
        val db = Environment.getDataDirectory()
        val path1 = Environment.getExternalStorageDirectory()
        val path2 = "${path1.absolutePath}/Zennetor/"
        val path = File(path2)
        if (!path.exists()) {
            // Creates the Zennetor folder under external storage on first use; mkdir makes only
            // this last level.
            path.mkdir()
        }
        "${path.absolutePath}/${createImageFileName()}"
    }
}

fun createDefaultDistanceStamp(): DistanceStamp{
    return DistanceStamp(
        R.layout.recordstamp_apexmk2_distance,
        "0.0",
        "KM",
        "00'00''",
        "00'00''",
        R.color.recordStampTextColor2,
        Color.TRANSPARENT
    )
}

/**
 * Maps a 0–100 value to a background: 0–40 white, 60–100 black, fainter toward the middle and
 * fully transparent from 41 to 59. Example: 0 gives alpha 255 white and 40 gives 15; 100 gives 255
 * black and 60 gives 15.
 */
fun getAlphaColor(alpha: Int): Int {
    return when {
        alpha in 41..59 -> Color.TRANSPARENT
        alpha <= 40 -> Color.argb(255 - alpha * 6, 255, 255, 255)
        else -> Color.argb(255 - (100 - alpha) * 6, 0, 0, 0)
    }
}

fun getTransparentColor(): Int {
    return Color.TRANSPARENT
}

fun getStampTextColorId(): Int {
    return R.color.recordStampTextColor2
}

fun createDistanceStamps(category: StampCategory): List<DistanceStamp> {
    // One sample stamp per layout the category returns, in the same order, all showing the same
    // fixed values.
    return mutableListOf<DistanceStamp>().apply {
        category.getStamps().forEach { add(
            DistanceStamp(
                it,
                "6.0",
                "KM",
                "36'00''",
                "6'00''",
                R.color.recordStampTextColor2,
                Color.TRANSPARENT
            )
        ) }
    }
}

fun getStampColors(): IntArray {
    return intArrayOf(
        StampColor.COLOR1.colorValue(),
        StampColor.COLOR2.colorValue(),
        StampColor.COLOR3.colorValue(),
        StampColor.COLOR4.colorValue(),
        StampColor.COLOR5.colorValue(),
        StampColor.COLOR6.colorValue(),
        StampColor.COLOR7.colorValue(),
        StampColor.COLOR8.colorValue(),
    )
}

fun createStampItems(context: Context): List<StampCategoryViewModel> {
    // Only SEASON is flagged true here, so outside the campaign it is the first and selected
    // category.
    val defaultItems = arrayOf(
        StampCategoryViewModel(context, StampType.SEASON, true),
        StampCategoryViewModel(context, StampType.MESSAGE, false),
        StampCategoryViewModel(context, StampType.ILLUSTRATION, false),
        StampCategoryViewModel(context, StampType.CHARACTER, false),
        StampCategoryViewModel(context, StampType.ZENNETOR, false),
        StampCategoryViewModel(context, StampType.HASHTAG, false),
        StampCategoryViewModel(context, StampType.THREECOLOR, false),
        StampCategoryViewModel(context, StampType.ASPHALT, false),
        StampCategoryViewModel(context, StampType.NEON, false),
        StampCategoryViewModel(context, StampType.BUBBLE, false),
        StampCategoryViewModel(context, StampType.FRAME, false),
        StampCategoryViewModel(context, StampType.RUNCREW, false)
    )
    return if(isWithinCampaignPeriod()) {
        // During the campaign CAMPAIGN is inserted first and flagged true, and SEASON, shifted to
        // index 1, is replaced by an unflagged copy, leaving one flagged item, in line with
        // getDefaultStampType.
        defaultItems.toMutableList().apply {
            add(0, StampCategoryViewModel(context, StampType.CAMPAIGN, true))
            set(1, StampCategoryViewModel(context, StampType.SEASON, false))
        }
    } else {
        defaultItems.toList()
    }
}

fun getDefaultStampType(): StampType {
    return if(isWithinCampaignPeriod()) StampType.CAMPAIGN
        else StampType.SEASON
}

fun captureViewBitmap(view: View): Bitmap {
    // The copy must be made while the cache is on, since turning it off releases the cached
    // bitmap; createBitmap gives an independent copy.
    view.isDrawingCacheEnabled = true
    val bitmap = Bitmap.createBitmap(view.drawingCache)
    view.isDrawingCacheEnabled = false
    return bitmap
}

fun isAndroid10OrLater(): Boolean{
    // True for API 29 and up, that is Android 10 (Q) and later.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
}

fun rotateBitmap(bitmap: Bitmap, degree: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree)
    // Returns a new filtered bitmap; for 90 or 270 degrees its width and height are swapped.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Returns where the image went: a content URI string on Android 10+, a file path before that, or
 * null when bitmap is null.
 */
fun saveBitmap(context: Context, bitmap: Bitmap?): String? {
    return if(isAndroid10OrLater()) {
        saveBitmapToMediaStore(context, bitmap)
    } else {
        val filePath = createImageFilePath()
        bitmap?.let {
            val stream = FileOutputStream(filePath)
            // This older path writes JPEG at quality 80, while the MediaStore path uses 100.
            it.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            stream.flush()
            stream.close()
            filePath
        }
    }
}

fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap?): String? {
    return bitmap?.let {bitmap ->
        val contentResolver: ContentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Zennetor")
            put(MediaStore.MediaColumns.DISPLAY_NAME, createImageFileName())
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            // IS_PENDING 1 keeps the item hidden from other apps until writing ends.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // The insert result is forced non-null, so a failed insert throws here.
        val imageUri = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues)!!
        imageUri.let { uri ->
            contentResolver.openFileDescriptor(uri, "w", null).use { pfd ->
                pfd!!.fileDescriptor.let { fileDescriptor ->
                    FileOutputStream(fileDescriptor).use { inputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, inputStream)
                        inputStream.close()
                    }
                }
            }
            // Clearing first means the update changes only IS_PENDING to 0, which publishes the
            // finished image.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri,  contentValues, null, null )
            imageUri.toString()
        }
    }
}

fun blockTouch(view: View, value: Boolean) {
    // Returning true from onTouch consumes the event, so value false blocks touches and value true
    // lets them reach the view.
    view.setOnTouchListener { _, _ -> !value }
}
