/*
 * Draws a single vector path, given as path-data text in the view's tag, through a PathsDrawable
 * created in the constructor. When inflation ends, onFinishInflate resets the drawable's lists and
 * splits the text into PathCommand objects, each a command letter plus its float parameters. It
 * replays them into one Path, adds that path, then calls measurePaths. onMeasure asks for the
 * drawable's bounds plus padding, onLayout sets those bounds to the space inside the padding, and
 * onDraw hands the canvas to the drawable. The bounds are therefore read by each measure and
 * rewritten by each layout.
 */
package com.torremex.library.widget.refresh.drawable.path.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import strings.StringBuilderUtils;

import text.TextJoiner;

import java.util.ArrayList;

import paths.PathsDrawable;

import pathdata.PathCommand;

public class PathsView extends View {
    /**
     * Used at every stage: filled in onFinishInflate, sized in onLayout, read in onMeasure and
     * drawn in onDraw.
     */
    public final PathsDrawable drawable;

    public PathsView(Context context) {
        this(context, null);
    }

    public PathsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PathsDrawable pathsDrawable = new PathsDrawable();
        pathsDrawable.showTrace = 1;
        pathsDrawable.showFillColor = 1;
        pathsDrawable.startX = 0;
        pathsDrawable.startY = 0;
        drawable = pathsDrawable;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // A missing or non-String tag skips parsing and leaves the drawable as the constructor set
        // it up.
        if (getTag() instanceof String) {
            String[] pathStrings = {getTag().toString()};
            PathsDrawable drawable = this.drawable;
            drawable.pathsHeight = 0;
            drawable.pathsWidth = 0;
            drawable.pathStrings = new ArrayList<>();
            // paths and sourcePaths become the same list, so the path added to sourcePaths below
            // also appears in paths.
            drawable.paths = drawable.sourcePaths = new ArrayList<>();
            String pathData = pathStrings[0];
            drawable.pathStrings.add(pathData);
            ArrayList sourcePaths = drawable.sourcePaths;
            Path path = new Path();
            // Split the path data into commands, each a letter followed by its numbers
            PathCommand[] commands;
            if (pathData == null) {
                commands = null;
            } else {
                ArrayList<PathCommand> commandList = new ArrayList<>();
                int start = 0;
                int end;
                // Each pass cuts out one command: start sits on its letter, and the inner loop
                // moves end to the next letter. For "M10,20L5 5z", the first pass gives "M10,20"
                // and the second "L5 5". The z at the very end is left to the check after the
                // loop.
                for (end = 1; end < pathData.length(); end++) {
                    for (; end < pathData.length(); end++) {
                        char c = pathData.charAt(end);
                        // (c - 'Z') * (c - 'A') <= 0 holds only for c from 'A' to 'Z', and the
                        // second test does the same for lower case. e and E are excluded because
                        // they mark exponents inside numbers, as in 1e-3.
                        if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                            break;
                        }
                    }
                    String segment = pathData.substring(start, end).trim();
                    if (segment.length() > 0) {
                        float[] params;
                        // A close command takes no numbers, so z or Z gets an empty parameter
                        // array whatever else is in its segment.
                        if ((segment.charAt(0) == 'z') | (segment.charAt(0) == 'Z')) {
                            params = new float[0];
                        } else {
                            try {
                                int length = segment.length();
                                // Sized to the segment length because every number uses at least
                                // one character, so count can never exceed it.
                                float[] values = new float[length];
                                int count = 0;
                                // Index 0 holds the command letter, so numbers are read from index
                                // 1.
                                int numberStart = 1;
                                while (numberStart < length) {
                                    boolean afterExponent = false;
                                    boolean seenDot = false;
                                    boolean endOfNumber = false;
                                    // the separator that ended this number also begins the next one
                                    boolean nextStartsHere = false;
                                    int numberEnd;
                                    for (numberEnd = numberStart; numberEnd < segment.length(); numberEnd++) {
                                        char c = segment.charAt(numberEnd);
                                        if (c != ' ') {
                                            if (c != 'E' && c != 'e') {
                                                switch (c) {
                                                    case ',':
                                                        afterExponent = false;
                                                        endOfNumber = true;
                                                        break;
                                                    case '-':
                                                        // A minus ends the current number and begins the
                                                        // next, unless it is the number's first character or
                                                        // follows an exponent. "10-5" gives 10 and -5, while
                                                        // "1e-5" stays one number.
                                                        if (numberEnd != numberStart && !afterExponent) {
                                                            afterExponent = false;
                                                            endOfNumber = true;
                                                            nextStartsHere = true;
                                                            break;
                                                        }
                                                        afterExponent = false;
                                                        break;
                                                    case '.':
                                                        // A second dot in one number also begins a new
                                                        // number, so ".5.5" gives 0.5 and 0.5.
                                                        if (!seenDot) {
                                                            afterExponent = false;
                                                            seenDot = true;
                                                            break;
                                                        }
                                                        afterExponent = false;
                                                        endOfNumber = true;
                                                        nextStartsHere = true;
                                                        break;
                                                    default:
                                                        afterExponent = false;
                                                        break;
                                                }
                                            } else {
                                                afterExponent = true;
                                            }
                                        } else {
                                            afterExponent = false;
                                            endOfNumber = true;
                                        }
                                        if (endOfNumber) {
                                            break;
                                        }
                                    }
                                    // Empty runs add nothing. In "10, 20", for example, the space
                                    // right after the comma gives an empty run.
                                    if (numberStart < numberEnd) {
                                        values[count] = Float.parseFloat(segment.substring(numberStart, numberEnd));
                                        count++;
                                    }
                                    // After a comma or space the separator itself is skipped.
                                    // After a minus or a second dot it is kept as the next
                                    // number's first character.
                                    if (nextStartsHere) {
                                        numberStart = numberEnd;
                                    } else {
                                        numberStart = numberEnd + 1;
                                    }
                                }
                                // count is at most length, so this copies exactly count values
                                // into an array trimmed to fit.
                                int copyLength = Math.min(count, length);
                                params = new float[count];
                                System.arraycopy(values, 0, params, 0, copyLength);
                            } catch (NumberFormatException e) {
                                // A malformed number is rethrown with the failing segment in the
                                // message.
                                throw new RuntimeException(StringBuilderUtils.concat("error in parsing \"", segment, "\""), e);
                            }
                        }
                        char type = segment.charAt(0);
                        PathCommand command = new PathCommand();
                        command.type = type;
                        command.params = params;
                        commandList.add(command);
                    }
                    start = end;
                }
                // A command letter that is the last character ends the loop with end one past
                // start and never gets a pass of its own, so it is added here without numbers. The
                // same holds for a one-character text such as "z". The start check stops this from
                // firing when the last segment already ran to the end of the text, and an empty
                // text adds no command.
                if (end - start == 1 && start < pathData.length()) {
                    char type = pathData.charAt(start);
                    float[] params = new float[0];
                    PathCommand command = new PathCommand();
                    command.type = type;
                    command.params = params;
                    commandList.add(command);
                }
                commands = commandList.toArray(new PathCommand[0]);
            }
            if (commands != null) {
                // Any RuntimeException while replaying the commands is rethrown with the whole
                // path text attached.
                try {
                    PathCommand.applyToPath(commands, path);
                } catch (RuntimeException e) {
                    throw new RuntimeException(TextJoiner.concat("Error in parsing ", pathData), e);
                }
            } else {
                path = null;
            }
            // The new path is in the list before measurePaths runs, so that call sees it.
            sourcePaths.add(path);
            drawable.measurePaths();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is the drawable's current bounds plus padding, resolved against the
        // parent's spec. Bounds of 48 by 24 with 4 px padding on each side ask for 56 by 32, which
        // an EXACTLY spec replaces and an AT_MOST spec caps.
        int w = drawable.getBounds().width() + getPaddingLeft();
        w += getPaddingRight();
        w = resolveSize(w, widthMeasureSpec);
        int h = drawable.getBounds().height() + getPaddingTop();
        h += getPaddingBottom();
        h = resolveSize(h, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int l = getPaddingLeft();
        int t = getPaddingTop();
        // Math.max keeps right and bottom from falling below the left and top padding. A 10 px
        // wide view with 8 px padding on each side gets right = 8, an empty width instead of a
        // negative one.
        int r = Math.max(right - left - getPaddingRight(), getPaddingLeft());
        int b = Math.max(bottom - top - getPaddingBottom(), getPaddingTop());
        drawable.setBounds(l, t, r, b);
    }
}
