package com.talbetix.soulu.common.flutter.photo

/** The merged providers ([PhotoLazyProvider]) under the name view-model delegates use. */
typealias FactoryProducer = PhotoLazyProvider
