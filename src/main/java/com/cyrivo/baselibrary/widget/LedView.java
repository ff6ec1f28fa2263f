/*
 * Renders a dot-matrix LED display: a grid of countOfY rows by countOfX columns of circles, each
 * drawn in the lit or the unlit color. Animations arrive as bytes, either directly, from a file or
 * from a comma-separated hex string, and decodeFrames turns them into per-frame bit grids that
 * onDraw paints. While the view is clickable, each draw schedules message 1 on frameHandler, which
 * advances currentFrame and invalidates, so drawing and the handler together step through the
 * frames. setClickable restarts at the first frame or jumps to the last.
 */
package com.cyrivo.baselibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.norbetro.noopsychebrush.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("HandlerLeak")
public class LedView extends View {
	
	public int hintColor = Color.parseColor("#DBD8D8");//阴影点颜色
    public int showColor = Color.parseColor("#6666FF");//显示点颜色
    public float pointSize = 10;//点的大小
    public float margin = 10;//边界
    public float horizontalSpacing = 5;//横向间距
    public float verticalSpacing = 5; // 纵向间距
    public int countOfX = 7;//竖向点的个数
    public int countOfY = 9;//横向点的个数
    public byte[] animationBytes = null;//当前生效动画的16进制数据
    public Paint hintPaint;//阴影笔
    public Paint showPaint;//显示笔
    public ArrayList<int[][]> frames;//帧数据
    public int currentFrame = -1;//当前帧
    public RectF bounds;//可绘制区域
    public boolean loop = false;//是否循环
    public int frameCount = 1;//动画帧数
    public int frameInterval;//帧播放时间间隔[百毫秒]

    public LedView(Context context) {
        this(context, null);
    }

    public LedView(Context context, AttributeSet attrs) {
    	this(context, attrs, 0);
    }
    
    public LedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ledimage, defStyle, 0);
        hintColor = typedArray.getColor(R.styleable.ledimage_colorHint, hintColor);
        showColor = typedArray.getColor(R.styleable.ledimage_colorShow, showColor);
        pointSize = typedArray.getFloat(R.styleable.ledimage_pointSize, pointSize);
        countOfX = typedArray.getInt(R.styleable.ledimage_countOfX, countOfX);
        countOfY = typedArray.getInt(R.styleable.ledimage_countOfY, countOfY);
        typedArray.recycle();
        
        hintPaint = new Paint();
        hintPaint.setAntiAlias(true);
        hintPaint.setColor(hintColor);
        showPaint = new Paint();
        showPaint.setAntiAlias(true);
        showPaint.setColor(showColor);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// Layout values are recomputed on each measure pass, so onDraw depends on bounds having
		// been set here first.
		margin = this.getMeasuredWidth() / 20;
        bounds = new RectF(getPaddingLeft() + margin, getPaddingTop() + margin,
				getMeasuredWidth() - margin - getPaddingRight(),
				getMeasuredHeight() - margin - getPaddingBottom());
        
        // The dot radius becomes 1/40 of the drawable width: 360 px gives 9.
        pointSize = bounds.width() / 40;
        // Spreads the leftover width evenly between columns: 360 px with 7 dots of radius 9 leaves
        // 360 - 126 = 234, so 39 px between dots.
        horizontalSpacing = (bounds.width() - (countOfX * pointSize * 2)) / (countOfX - 1);
        verticalSpacing = (bounds.height() - (countOfY * pointSize * 2)) / (countOfY - 1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shifts the origin to the drawable area so drawFrame can place dots from zero.
        canvas.translate(bounds.left, bounds.top);
        int[][] frame;
        if (currentFrame < 0 || frames == null ||
        		frames.size() <= 0) {
        	// Without a decoded frame, an all-zero grid shows every dot in the unlit color.
        	frame = (int[][]) Array.newInstance(int.class, countOfY, countOfX);
        } else {
        	frame = frames.get(currentFrame);
        	if (isClickable()) {
        		//设置可点击
            	frameHandler.removeMessages(1);
            	frameHandler.sendEmptyMessageDelayed(1, frameInterval * 100);
        	}
        }
        drawFrame(canvas, frame);
    }

    /**
     * 绘制帧动画
     * 
     * @param canvas
     * @param frame
     */
    public final void drawFrame(Canvas canvas, int[][] frame) {
    	float x, y;
    	for (int rows = 0; rows < countOfY; rows++) {
    		for (int cols = 0; cols < countOfX; cols++) {
    			// Dot centers start one radius in and step one diameter plus spacing; with the
    			// numbers above, the seventh column sits at 9 + 6 × 57 = 351, one radius from the
    			// 360 px right edge.
    			x = pointSize + cols * (pointSize * 2 + horizontalSpacing);
        		y = pointSize + rows * (pointSize * 2 + verticalSpacing);
        		// Only a cell equal to 1 is lit; any other value draws the unlit color.
        		if (frame[rows][cols] == 1) {
        			canvas.drawCircle(x, y, pointSize, showPaint);
        		} else {
        			canvas.drawCircle(x, y, pointSize, hintPaint);
        		}
    		}
    	}
    }
    
    /**
     * byte数据转帧数据
     * 
     * @param data
     */
    public final void decodeFrames(byte[] data) {
    	int position = 0;
    	// Three bytes or fewer cannot hold a header plus frames, so the animation is cleared.
    	if (data == null || data.length <= 3) {
    		frameCount = 0;
    		frameInterval = 0;
    		frames = null;
    		return;
    	}
    	// Header: byte 0 is the frame count, byte 1 the interval in hundreds of milliseconds, and
    	// byte 2 equals 1 to loop; masking with 0xff reads each as 0 to 255.
    	frameCount = data[position++] & 0xff;
    	frameInterval = data[position++] & 0xff;
    	loop = (data[position++] & 0xff) == 1;
    	// Skips the rest of a 16-byte header, so frame data starts at offset 16.
    	position += 13;
    	
    	frames = new ArrayList<int[][]>();
    	byte[] frame;
    	for (int index = 0; index < frameCount; index++) {
    		// Each frame takes countOfY + 1 bytes; with 9 rows, frame 2 starts at 16 + 10 × 2 =
    		// 36. Clamping to the data length, together with the zero padding from copyOfRange,
    		// makes frames past the end of short data come out blank.
    		int start = Math.min(position + (countOfY + 1) * index, data.length);
    		frame = Arrays.copyOfRange(data, start, start + countOfY + 1);
    		// At least 8 columns wide so every bit of a row byte has a cell.
    		int[][] arr = (int[][]) Array.newInstance(int.class, countOfY, Math.max(countOfX, 8));
    		// Reads one byte per row, at most countOfY rows and never more than 9.
    		int frameCount = Math.min(Math.min(frame.length, countOfY), 9);
    		byte line;
            if (frameCount > 0) {
                for (int rows = 0; rows < frameCount; rows++) {
                    line = frame[rows];
                    for (int cols = 0; cols < 8; cols++) {
                        // Bit 0 of a row byte lights column 0; for example 0x05 lights columns 0
                        // and 2.
                        arr[rows][cols] = (line >> cols) & 0x1;
                    }
                }
            }
    		frames.add(arr);
    	}
    	// Keeps the current frame inside the new list; with no frames it becomes -1, which onDraw
    	// shows as a blank grid.
    	currentFrame = Math.min(currentFrame, frames.size() - 1);
    }

    /**
     * 播放动画
     * 
     * @param animationBytes
     */
    public void setAnimationForByte(byte[] animationBytes) {
		// Null always clears and redraws; non-null data is decoded only when its contents differ
		// from the current animation.
		if (null == animationBytes) {
			this.animationBytes = null;
			decodeFrames(animationBytes);
			postInvalidate();
		} else {
			if (!Arrays.equals(animationBytes, this.animationBytes)) {
				this.animationBytes = animationBytes;
				decodeFrames(animationBytes);
				postInvalidate();
			}
		}
	}
    
	/**
	 * 播放动画
	 * 
	 * @param file
	 */
	public void setAnimationForFile(File file) {
		byte[] animationBytes = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			// Sizes the buffer from available() and fills it with a single read; on an IOException
			// the current animation is left unchanged.
			animationBytes = new byte[fis.available()];
			fis.read(animationBytes);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		setAnimationForByte(animationBytes);
	}
	
	/**
	 * 播放动画
	 * 
	 * @param filePath
	 */
	public void setAnimationForFilePath(String filePath) {
		byte[] animationBytes = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(filePath);
			// Same reading and failure handling as setAnimationForFile, with the file opened by
			// path.
			animationBytes = new byte[fis.available()];
			fis.read(animationBytes);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		setAnimationForByte(animationBytes);
	}
	
	/**
	 * 播放动画
	 * 
	 * @param hexBytes
	 */
    public void setAnimationForString(String hexBytes) {
    	byte[] animationBytes = null;
        if (!TextUtils.isEmpty(hexBytes)) {
            String[] arr = hexBytes.split(",");
            if (arr != null && arr.length > 0) {
                animationBytes = new byte[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    // Each comma-separated token is trimmed and parsed as base 16, so "0A, ff"
                    // becomes the bytes 10 and -1.
                    animationBytes[i] = (byte) (Integer.parseInt(arr[i].trim(), 16) & 0xff);
                }
            }
        }
        // A null or empty string passes null and clears the animation.
        setAnimationForByte(animationBytes);
    }
    
    @Override
    public void setClickable(boolean clickable) {
    	super.setClickable(clickable);
    	if (null != frames && frames.size() > 0) {
    		frameHandler.removeMessages(1);
    		// Becoming clickable restarts playback from the first frame; otherwise the view stops
    		// on the last frame, since onDraw only schedules advances while clickable.
    		currentFrame = clickable ? 0 : frames.size() - 1;
    		postInvalidate();
		}
    }
    
    public Handler frameHandler = new Handler() {
        @Override
		public final void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// A single frame never advances. At the last frame the view redraws only when
				// looping; otherwise no invalidate follows and the chain of scheduled steps ends
				// there.
				if (frames != null && frames.size() > 1) {
					if (currentFrame < frames.size() - 1) {
	                    currentFrame += 1;
						postInvalidate();
					} else if (loop) {
						currentFrame = 0;
						postInvalidate();
					}
				}
				break;
			default:
				break;
			}
		}
	};
}
