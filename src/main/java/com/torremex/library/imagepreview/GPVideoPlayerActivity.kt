package com.torremex.library.imagepreview

import android.net.Uri
import android.os.Bundle
import com.norbetro.noopsychebrush.R
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/** Plays the video at the "url" extra full screen; a failed playback says so and closes. */
class GPVideoPlayerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gpvideoplayer)
        val video = findViewById<VideoView>(R.id.gpVideo)!!
        video.setVideoURI(Uri.parse(intent.getStringExtra("url")))
        video.setOnErrorListener { _, _, _ ->
            Toast.makeText(this, R.string.Playback_failed, Toast.LENGTH_SHORT).show()
            finish()
            true
        }
        video.start()
    }
}
