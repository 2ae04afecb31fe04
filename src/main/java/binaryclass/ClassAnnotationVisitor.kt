package binaryclass

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

/** kotlin-reflect's visitor of a class's annotations (KotlinJvmBinaryClass.AnnotationVisitor). */
typealias ClassAnnotationVisitor = KotlinJvmBinaryClass.AnnotationVisitor
