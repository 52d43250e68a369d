package com.amazon.whisperplay.thrift;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for TFieldMetadata of Amazon's WhisperPlay SDK (its fork of Apache Thrift, not served
 * by any registry): the annotation its generated structs put on each field, giving the field's
 * Thrift id and, for primitive fields, the slot of its isset flag. Only the elements the structs
 * use.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TFieldMetadata {
    short id();

    int isSetIndex() default -1;
}
