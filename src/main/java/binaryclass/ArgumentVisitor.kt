package binaryclass

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's visitor of an annotation's arguments (KotlinJvmBinaryClass.AnnotationArgumentVisitor). */
typealias ArgumentVisitor = KotlinJvmBinaryClass.AnnotationArgumentVisitor

/** visitAnnotation(name, classId), with the class id first as the code calls it. */
fun ArgumentVisitor.visitAnnotation(classId: ClassId, name: Name?): ArgumentVisitor? = visitAnnotation(name, classId)
