/*
 * Callback set for stamp editing selections; each method carries the chosen value: a crop ratio,
 * the edit tab touched by a date/time stamp, a message event, or a distance stamp.
 */
package jp.zennetor.app.ui.journaledit

import jp.zennetor.app.ui.journaledit.view.CropRatio
import jp.zennetor.app.ui.journaledit.view.DistanceStamp
import jp.zennetor.app.ui.journaledit.view.EditTab
import jp.zennetor.app.ui.journaledit.view.MessageStampEvent

interface StampSelectionListener {
    // レイアウト選択時の処理
    fun onLayoutSelected(ratio: CropRatio)
    // 日時関連のスタンプ選択時の処理
    fun onTimeChanged(editTab: EditTab)
    // メッセージ選択時の処理
    fun onMessageChanged(e: MessageStampEvent)
    // 距離スタンプ選択時の処理
    fun onDistanceChanged(distanceStamp: DistanceStamp)
}
