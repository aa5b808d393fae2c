// Stand-in for the ad SDKs' base library (xyz.calretra.common) annotation naming a field's macro.
package xyz.calretra.common.v2.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MacrosReplace {
    String macros();
}
