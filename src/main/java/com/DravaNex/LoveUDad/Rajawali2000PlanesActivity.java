/*
 * Builds the hearts scene. After the base activity is created, it adds the logo view, makes a
 * LoveRenderer and hands it over. It then passes the x and y of each touch-down on dji to that
 * renderer.
 */
package com.DravaNex.LoveUDad;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * The 3D hearts scene: LoveRenderer with the logo over it; each touch-down on the scene goes to the renderer.
 */
public class Rajawali2000PlanesActivity extends RajawaliExampleActivity {
    private LoveRenderer renderer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createLogoView();
        renderer = new LoveRenderer(this);
        setRenderer(renderer);
        dji.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    renderer.onTouch(event.getX(), event.getY());
                }
                // Returning true consumes every event, including moves and ups that are not
                // forwarded, so no other handler on dji sees them.
                return true;
            }
        });
    }
}
