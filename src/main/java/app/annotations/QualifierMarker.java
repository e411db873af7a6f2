/*
 * Declares the polymorphic qualifier of the Qualifier hierarchy, for type uses and type
 * parameters.
 */
package app.annotations;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@PolymorphicQualifier(Qualifier.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface QualifierMarker {
    /* Empty */
}
