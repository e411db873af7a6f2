/*
 * Declares a Checker Framework postcondition: once the annotated method or constructor returns,
 * each expression in value (by default this) has the Qualifier type whose argument comes from
 * fields. Overriding methods inherit it, and repeated uses are gathered in FieldBindingList.
 */
package app.annotations;

import org.checkerframework.framework.qual.QualifierArgument;
import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.PostconditionAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@InheritedAnnotation
@PostconditionAnnotation(qualifier = Qualifier.class)
@Documented
@Repeatable(FieldBinding.FieldBindingList.class)
@Retention(value = RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface FieldBinding {

    // These strings become the value element of the resulting Qualifier.
    @QualifierArgument("value")
    String[] fields();

    String[] value() default {
            "this"
    };

    @InheritedAnnotation
    @PostconditionAnnotation(qualifier = Qualifier.class)
    @Documented
    @Retention(value = RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface FieldBindingList {
        FieldBinding[] value();
    }

}
