/*
 * Configures and starts Fresco at startup. It injects an OkHttp client, registers
 * FrescoComponentCallbacks with the application, builds a main disk cache and a small-image disk
 * cache, and then builds the image pipeline config and initializes Fresco with it. The injection
 * has to come first, because the network fetcher reads okHttpClient. It runs after
 * ReportingInitializer.
 */
package com.pk.playone.initializer

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.disk.NoOpDiskTrimmableRegistry
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier
import com.facebook.imagepipeline.core.ImagePipelineConfig
import contextutils.application
import di.InitializerEntryPoint
import okhttp3.OkHttpClient

class FrescoInitializer : Initializer<Unit> {
    /**
     * Set by inject in create; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var okHttpClient: OkHttpClient

    override fun create(context: Context) {
        InitializerEntryPoint.resolve(context).inject(this)
        val application = context.application()
        application.registerComponentCallbacks(FrescoComponentCallbacks(this))
        // The main cache holds 100 MiB normally, about 60 MiB when disk space is low, and about 20
        // MiB when it is very low. toLong truncates the Double products.
        val mediumHeapConfig = DiskCacheConfig.newBuilder(application)
            .setMaxCacheSize(100 * 1024 * 1024L)
            .setMaxCacheSizeOnLowDiskSpace((0.6 * 100 * 1024 * 1024L).toLong())
            .setMaxCacheSizeOnVeryLowDiskSpace((0.2 * 100 * 1024 * 1024L).toLong())
            .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
            .build()
        // The small-image cache uses the same 60% and 20% ratios on a 20 MiB base, which gives
        // about 12 MiB and about 4 MiB.
        val smallHeapConfig = DiskCacheConfig.newBuilder(application)
            .setMaxCacheSize(20 * 1024 * 1024L)
            .setMaxCacheSizeOnLowDiskSpace((0.6 * 20 * 1024 * 1024L).toLong())
            .setMaxCacheSizeOnVeryLowDiskSpace((0.2 * 20 * 1024 * 1024L).toLong())
            .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
            .build()
        val memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance()
        // RGB_565 stores 2 bytes per pixel with no alpha channel, half of ARGB_8888. Memory cache
        // sizes come from the ActivityManager's memory class.
        ImagePipelineConfig.newBuilder(application)
            .setNetworkFetcher(OkHttpNetworkFetcher(okHttpClient))
            .setDownsampleEnabled(true)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .setMainDiskCacheConfig(mediumHeapConfig)
            .setSmallImageDiskCacheConfig(smallHeapConfig)
            .setBitmapMemoryCacheParamsSupplier(DefaultBitmapMemoryCacheParamsSupplier(application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager))
            .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
            .build()
            .also {
                Fresco.initialize(application, it)
            }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ReportingInitializer::class.java)
    }
}
