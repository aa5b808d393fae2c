package app.platform;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * InspectorPropertyHelper - Android Inspector 属性辅助类
 *
 * 作用：
 * - 向 PropertyMapper 注册视图属性，返回属性 id
 */
public abstract class InspectorPropertyHelper {

    /**
     * 映射 drawableTint 属性
     */
    public static int mapDrawableTint(PropertyMapper propertyMapper, int id) {
        // id is the attribute resource id. The returned value is a separate property id that must
        // be kept and used when writing values to the PropertyReader.
        return propertyMapper.mapObject("drawableTint", id);
    }

    /**
     * 映射 drawableTintMode 属性
     */
    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int id) {
        // Each tint and its tint mode are mapped as two properties, each with its own id.
        return propertyMapper.mapObject("drawableTintMode", id);
    }

    /**
     * 映射 checkMarkTint 属性
     */
    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("checkMarkTint", id);
    }

    /**
     * 映射 checkMarkTintMode 属性
     */
    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("checkMarkTintMode", id);
    }

    /**
     * 映射 backgroundTint 属性
     */
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("backgroundTint", id);
    }

    /**
     * 映射 backgroundTintMode 属性
     */
    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("backgroundTintMode", id);
    }

    /**
     * 映射 autoSizeTextType 枚举属性
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int id, IntFunction intFunction) {
        // intFunction turns each stored int into the name the inspector displays for that value.
        return propertyMapper.mapIntEnum("autoSizeTextType", id, intFunction);
    }

    /**
     * 映射 autoSizeStepGranularity 属性
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int id) {
        // Mapped with mapInt, so the value must be read back as an int. Mapping one name with two
        // types throws PropertyConflictException.
        return propertyMapper.mapInt("autoSizeStepGranularity", id);
    }

    /**
     * 映射 autoSizeMaxTextSize 属性
     */
    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", id);
    }

    /**
     * 映射 autoSizeMinTextSize 属性
     */
    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("autoSizeMinTextSize", id);
    }

    /**
     * 映射 buttonTint 属性
     */
    public static int mapButtonTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("buttonTint", id);
    }

    /**
     * 映射 buttonTintMode 属性
     */
    public static int mapButtonTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("buttonTintMode", id);
    }

    /**
     * 映射 tint 属性
     */
    public static int mapTint(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("tint", id);
    }

    /**
     * 映射 tintMode 属性
     */
    public static int mapTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("tintMode", id);
    }

    /**
     * 创建 MediaSession
     *
     * @param context Application context
     * @param tag A short name for debugging purposes
     * @param sessionInfo Optional information for the session
     * @return 新建的 MediaSession 对象
     */
    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        // The new session starts inactive and holds resources until it is released.
        return new MediaSession(context, tag, sessionInfo);
    }

    /**
     * 创建 UninitializedPropertyMapException
     */
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        // Signals that properties were read before the mapper had assigned the ids.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * 关闭状态栏的对比度保护
     */
    public static void disableStatusBarContrastEnforcement(Window window) {
        // Only the status bar is affected; the navigation bar keeps its own contrast setting.
        window.setStatusBarContrastEnforced(false);
    }
}
