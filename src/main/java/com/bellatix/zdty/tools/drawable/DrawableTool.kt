/*
 * Builds a fresh background drawable on each call and assigns it to the given view, replacing
 * whatever background it had. Colours arrive as strings and go through Color.parseColor, which
 * throws IllegalArgumentException on an unrecognised string. Radii, and some widths, arrive in dp
 * and pass through SmartUtil.dp2px before use. The ShapeDrawable methods set each corner
 * separately through an eight-value RoundRectShape radius array. The GradientDrawable methods
 * cover uniform corners, strokes and two- or three-colour linear gradients. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.bellatix.zdty.tools.drawable

import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View

import com.scwang.smart.refresh.layout.util.SmartUtil

object DrawableTool {

    fun ovalShape(view: View, colorString: String){
        // OvalShape fills the view's bounds, so a non-square view gets an ellipse rather than a
        // circle.
        val shapeDrawable = ShapeDrawable(OvalShape())
        shapeDrawable.paint.color = Color.parseColor(colorString)
        view.background = shapeDrawable
    }

    fun ovalStrokeShape(view: View, colorStrokeString: String, colorString: String){
        val shape = GradientDrawable()
        // Stroke width is a raw 2 pixels, not dp, so it looks thinner on denser screens.
        shape.setStroke(2, Color.parseColor(colorStrokeString))
        shape.setColor(Color.parseColor(colorString))
        shape.shape = GradientDrawable.OVAL
        view.background = shape
    }

    fun topRound(view: View, colorString: String, dpValue: Float, type: Int) {
        // Only type 1 rounds the top corners and only type 2 rounds the bottom ones; any other
        // type leaves all four square.
        val top = if (type == 1) {
            SmartUtil.dp2px(dpValue).toFloat()
        }else{
            0f
        }
        val bottom = if (type == 2) {
            SmartUtil.dp2px(dpValue).toFloat()
        }else{
            0f
        }
        // Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left. The first
        // four values therefore cover the two top corners and the last four the two bottom
        // corners. With type 2, only the bottom corners get the converted radius.
        val outerR = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        val roundRect = RoundRectShape(outerR, RectF(0F, 0F, 0F, 0F), floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F))
        val drawable = ShapeDrawable(roundRect)
        drawable.paint.color = Color.parseColor(colorString)
        view.background = drawable
    }

    fun horRound(view: View, colorString: String, dpValue: Float, type: Int) {
        // This method answers to types 3 and 4 rather than 1 and 2: type 3 rounds the left
        // corners, type 4 the right ones, and anything else none.
        val top = if (type == 3) {
            SmartUtil.dp2px(dpValue).toFloat()
        }else{
            0f
        }
        val bottom = if (type == 4) {
            SmartUtil.dp2px(dpValue).toFloat()
        }else{
            0f
        }
        // With pairs ordered top-left, top-right, bottom-right, bottom-left, top lands on the
        // top-left and bottom-left pairs and bottom on the top-right and bottom-right pairs,
        // matching the left and right sides.
        val outerR = floatArrayOf(top, top, bottom, bottom, bottom, bottom, top, top)
        val roundRect = RoundRectShape(outerR, RectF(0F, 0F, 0F, 0F), floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F))
        val drawable = ShapeDrawable(roundRect)
        drawable.paint.color = Color.parseColor(colorString)
        view.background = drawable
    }

    fun leftRound(view: View, colorString: String, dpValue: Float) {
        // Both values are the same converted radius, kept apart only so the array below reads by
        // corner.
        val top = SmartUtil.dp2px(dpValue).toFloat()
        val bottom = SmartUtil.dp2px(dpValue).toFloat()
        // The top-left pair is zero and the other three pairs are rounded, so only the top-left
        // corner stays square.
        val outerR = floatArrayOf(0f, 0f, top, top, bottom, bottom, bottom, bottom)
        val roundRect = RoundRectShape(outerR, RectF(0F, 0F, 0F, 0F), floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F))
        val drawable = ShapeDrawable(roundRect)
        drawable.paint.color = Color.parseColor(colorString)
        view.background = drawable
    }

    fun ovalStroke(view: View, colorString: String, dpValue: Float) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        val outerR = floatArrayOf(border, border, border, border, border, border, border, border)  //四个圆角的半径，依次为左上角xy半径，右上角，右下角，左下角
        // The inner rectangle is inset by a fixed 2 pixels on every side and cut out of the shape,
        // so the paint colour draws only a 2 px rounded outline around an unpainted middle.
        val inset = RectF(2f, 2f, 2f, 2f)
        val innerR = floatArrayOf(border, border, border, border, border, border, border, border)  //内矩形的圆角半径
        val shapeDrawable = ShapeDrawable(RoundRectShape(outerR, inset, innerR))
        shapeDrawable.paint.color = Color.parseColor(colorString)
        view.background = shapeDrawable
    }

    fun ovalStrokeLine(view: View, colorString: String, dpValue: Float, lineDp: Float) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        // Unlike ovalStroke, the outline thickness comes from lineDp converted to pixels, so the
        // ring width follows screen density.
        val borderWidth = SmartUtil.dp2px(lineDp).toFloat()
        val outerR = floatArrayOf(border, border, border, border, border, border, border, border)  //四个圆角的半径，依次为左上角xy半径，右上角，右下角，左下角
        val inset = RectF(borderWidth, borderWidth, borderWidth, borderWidth)
        val innerR = floatArrayOf(border, border, border, border, border, border, border, border)  //内矩形的圆角半径
        val shapeDrawable = ShapeDrawable(RoundRectShape(outerR, inset, innerR))
        shapeDrawable.paint.color = Color.parseColor(colorString)
        view.background = shapeDrawable
    }

    /**
     * This is the only method taking a nullable view. With null, the colour is still parsed, so a
     * bad colour string throws even though nothing is assigned.
     */
    fun strokeRound(view: View?, colorString: String, dpValue: Float) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        val shape = GradientDrawable()
        // Stroke and fill share one colour, so the 1 px stroke blends into the fill and the result
        // looks like a plain rounded rectangle.
        shape.setStroke(1, Color.parseColor(colorString))
        shape.setColor(Color.parseColor(colorString))
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = border
        view?.background = shape
    }

    /**
     * Unlike the overload above, the 2 px stroke has its own colour, separate from the fill.
     */
    fun strokeRound(view: View, colorStrokeString: String, colorString: String, dpValue: Float) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        val shape = GradientDrawable()
        shape.setStroke(2, Color.parseColor(colorStrokeString))
        shape.setColor(Color.parseColor(colorString))
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = border
        view.background = shape
    }

    /**
     * This matches the four-argument strokeRound except that no corner radius is set, so the
     * corners stay square.
     */
    fun strokeRectangle(view: View, colorStrokeString: String, colorString: String) {
        val shape = GradientDrawable()
        shape.setStroke(2, Color.parseColor(colorStrokeString))
        shape.setColor(Color.parseColor(colorString))
        shape.shape = GradientDrawable.RECTANGLE
        view.background = shape
    }

    fun strokeGradRound(view: View, colorLeft: String, colorRight: String, dpValue: Float) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        val shape = GradientDrawable()
        shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        shape.colors = intArrayOf(Color.parseColor(colorLeft), Color.parseColor(colorRight))
        shape.shape = GradientDrawable.RECTANGLE
        // The transparent 1 px stroke draws nothing visible. The first colour sits at the left
        // edge and the last at the right.
        shape.setStroke(1, Color.TRANSPARENT)
        shape.cornerRadius = border
        view.background = shape
    }

    fun strokeGradRound(view: View, colorLeft: String, colorCenter: String, colorRight: String, dpValue: Float) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        val shape = GradientDrawable()
        shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // With three colours and no positions given, the centre colour sits at the midpoint.
        shape.colors = intArrayOf(Color.parseColor(colorLeft), Color.parseColor(colorCenter), Color.parseColor(colorRight))
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(1, Color.TRANSPARENT)
        shape.cornerRadius = border
        view.background = shape
    }

    fun strokeTopRound(view: View, colorLeft: String, colorRight: String, dpValue: Float) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        val shape = GradientDrawable()
        // TOP_BOTTOM puts colorLeft at the top edge and colorRight at the bottom.
        shape.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        shape.colors = intArrayOf(Color.parseColor(colorLeft), Color.parseColor(colorRight))
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(1, Color.TRANSPARENT)
        shape.cornerRadius = border
        view.background = shape
    }

    fun strokeTopRound(view: View, colorLeft: String, colorCenter: String, colorRight: String, dpValue: Float) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        val shape = GradientDrawable()
        shape.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        shape.colors = intArrayOf(Color.parseColor(colorLeft), Color.parseColor(colorCenter), Color.parseColor(colorRight))
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(1, Color.TRANSPARENT)
        shape.cornerRadius = border
        view.background = shape
    }

    /**
     * type == 1 gives a left-to-right gradient, and any other type gives top-to-bottom;
     * colorStroke colours the 1 px stroke.
     */
    fun strokeGradRoundShape(view: View, colorLeft: String, colorRight: String, colorStroke: String, dpValue: Float, type: Int) {
        val border = SmartUtil.dp2px(dpValue).toFloat()
        val shape = GradientDrawable()
        shape.orientation = if (type == 1) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
        shape.colors = intArrayOf(Color.parseColor(colorLeft), Color.parseColor(colorRight))
        shape.shape = GradientDrawable.RECTANGLE
        // This is the only gradient method whose stroke gets a visible colour instead of
        // TRANSPARENT.
        shape.setStroke(1, Color.parseColor(colorStroke))
        shape.cornerRadius = border
        view.background = shape
    }

    /**
     * Because type is Int and the radius overload takes Float, a final argument of 4 resolves here
     * while 4f resolves to the rounded two-colour overload.
     */
    fun strokeGradRound(view: View, colorLeft: String, colorRight: String, type: Int) {
        val shape = GradientDrawable()
        // Here type 2 selects vertical and every other type horizontal, the reverse of
        // strokeGradRoundShape, where only type 1 selects horizontal.
        shape.orientation = if (type == 2) GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT
        shape.colors = intArrayOf(Color.parseColor(colorLeft), Color.parseColor(colorRight))
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(1, Color.TRANSPARENT)
        // Zero radius keeps square corners, so no dp conversion is needed.
        shape.cornerRadius = 0F
        view.background = shape
    }

}
