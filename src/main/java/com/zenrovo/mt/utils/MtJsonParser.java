/*
 * Loads and rewrites four JSON catalogs, for dynamic stickers, expressions, masks and atmospheres,
 * stored under directories that MtSDK reports. Each get... loader reads its file on a new thread
 * and parses it with Gson into a manager object held in a field of the single shared instance. It
 * then posts the parsed list back through a Handler to the callback. The getAll... and
 * get...Manager accessors return those cached managers, so they stay null until the matching load
 * has succeeded. The ...Download methods overwrite a catalog file with supplied text, and
 * resetFile copies the bundled asset versions back over all four.
 */
package com.zenrovo.mt.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zenrovo.mt.model.MtAtmosphere;
import com.zenrovo.mt.model.MtAtmosphereManager;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.model.MtDynamicStickerManager;
import com.zenrovo.mt.model.MtExpression;
import com.zenrovo.mt.model.MtExpressionManager;
import com.zenrovo.mt.model.MtMask;
import com.zenrovo.mt.model.MtMaskManager;
import com.zenrovo.sdk.MtSDK;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class MtJsonParser {
    /**
     * Created lazily by getInstance; all of the state below lives on this one object.
     */
    private static MtJsonParser instance;
    private MtDynamicStickerManager dynamicStickerManager;
    private MtExpressionManager expressionManager;
    private MtMaskManager maskManager;
    private MtAtmosphereManager atmosphereManager;

    /**
     * The four paths are computed once, when the singleton is first built, from the directories
     * MtSDK reports at that moment; each file name is appended after the platform separator.
     */
    private final String PATH_STICKER = MtSDK.get().getStickerPath() + File.separator + "stickers.json";
    private final String PATH_EXPRESSION = MtSDK.get().getExpressionPath() + File.separator + "expressions.json";
    private final String PATH_MASK = MtSDK.get().getMaskPath() + File.separator + "masks.json";
    private final String PATH_ATMOSPHERE = MtSDK.get().getAtmospherePath() + File.separator + "atmospheres.json";

    /**
     * The no-argument Handler binds to the Looper of the thread that runs the constructor, which
     * is the first thread to call getInstance. Every load callback is delivered on that thread, so
     * that first call must come from a thread with a Looper, such as the main thread, or
     * construction throws.
     */
    private Handler mHandler = new Handler();

    private MtJsonParser() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer one from each constructing an
     * instance.
     */
    public static MtJsonParser getInstance() {
        if (instance == null) {
            synchronized (MtJsonParser.class) {
                if (instance == null) {
                    instance = new MtJsonParser();
                }
            }
        }
        return instance;
    }

    //获取所有动态贴纸信息
    public List<MtDynamicSticker> getAllDynamicStickers() {
        // Returns null, not an empty list, until getDynamicStickers has parsed stickers.json.
        if (dynamicStickerManager != null) {
            return dynamicStickerManager.getStickers();
        }
        return null;
    }

    //获取所有表情信息
    public List<MtExpression> getAllExpressions() {
        if (expressionManager != null) {
            return expressionManager.getExpressions();
        }
        return null;
    }

    //获取所有哈哈镜信息
    public List<MtMask> getAllMasks() {
        if (maskManager != null) {
            return maskManager.getMasks();
        }
        return null;
    }

    //获取所有氛围信息
    public List<MtAtmosphere> getAllAtmospheres() {
        if (atmosphereManager != null) {
            return atmosphereManager.getAtmospheres();
        }
        return null;
    }

    //获取贴纸信息管理器
    public MtDynamicStickerManager getDynamicStickerManager() {
        // Returns the same cached manager that the list accessors read from; null before the first
        // successful load.
        if (dynamicStickerManager != null) {
            return dynamicStickerManager;
        }
        return null;
    }

    //获取表情信息管理器
    public MtExpressionManager getExpressionManager() {
        if (expressionManager != null) {
            return expressionManager;
        }
        return null;
    }

    //获取哈哈镜信息管理器
    public MtMaskManager getMaskManager() {
        if (maskManager != null) {
            return maskManager;
        }
        return null;
    }

    //获取氛围信息管理器
    public MtAtmosphereManager getAtmosphereManager() {
        if (atmosphereManager != null) {
            return atmosphereManager;
        }
        return null;
    }

    //读取贴纸
    public void getDynamicStickers(final Context context, final MtCallback<List<MtDynamicSticker>> callback) {
        // Each call starts a fresh thread that parses the file; when calls overlap, the last one
        // to finish sets the field.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An empty string means the file was missing, was empty or failed before any line
                // was read; the thread then ends without calling the callback.
                String text = getFileString(PATH_STICKER);

                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Gson gson = new Gson();
                // A JSON syntax error ends the thread the same way, leaving any previously cached
                // manager in place and skipping the callback.
                try {
                    dynamicStickerManager = gson.fromJson(text, new TypeToken<MtDynamicStickerManager>() {
                    }.getType());
                } catch (JsonParseException e) {
                    return;
                }
                // The runnable reads the field when it runs, not when it is posted, so a load that
                // finishes in between decides which list the callback receives.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback is allowed; the parse has already updated the cached
                        // manager.
                        if (callback != null) {
                            callback.callback(dynamicStickerManager.getStickers());
                        }
                    }
                });
            }
        }).start();
    }

    //读取表情
    public void getExpressions(final Context context, final MtCallback<List<MtExpression>> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Follows the same read, parse and post steps as getDynamicStickers, using
                // expressions.json and expressionManager.
                String text = getFileString(PATH_EXPRESSION);

                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Gson gson = new Gson();

                try {
                    expressionManager = gson.fromJson(text, new TypeToken<MtExpressionManager>() {
                    }.getType());
                } catch (JsonParseException e) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callback(expressionManager.getExpressions());
                        }
                    }
                });
            }
        }).start();

    }

    //读取哈哈镜
    public void getMasks(final Context context, final MtCallback<List<MtMask>> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = getFileString(PATH_MASK);

                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Gson gson = new Gson();

                try {
                    maskManager = gson.fromJson(text, new TypeToken<MtMaskManager>() {
                    }.getType());
                } catch (JsonParseException e) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callback(maskManager.getMasks());
                        }
                    }
                });
            }
        }).start();
    }

    //读取氛围
    public void getAtmospheres(final Context context, final MtCallback<List<MtAtmosphere>> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = getFileString(PATH_ATMOSPHERE);

                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Gson gson = new Gson();

                try {
                    atmosphereManager = gson.fromJson(text, new TypeToken<MtAtmosphereManager>() {
                    }.getType());
                } catch (JsonParseException e) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callback(atmosphereManager.getAtmospheres());
                        }
                    }
                });
            }
        }).start();
    }

    //回调下载好的json给文件赋值
    public void stickerDownload(Context context, final String content) {
        // Overwrites stickers.json with content as given, on a new thread. The text is not parsed
        // here, so getAllDynamicStickers keeps returning the old list until getDynamicStickers
        // runs again.
        new Thread(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_STICKER);
            }
        }).start();
    }

    //回调下载好的json给文件赋值
    public void expressionDownload(Context context, final String content) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_EXPRESSION);
            }
        }).start();
    }

    //回调下载好的json给文件赋值
    public void maskDownload(Context context, final String content) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_MASK);
            }
        }).start();
    }

    //回调下载好的json给文件赋值
    public void atmosphereDownload(Context context, final String content) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_ATMOSPHERE);
            }
        }).start();
    }

    //读本地json文件
    private String getFileString(String Path) {
        // Any IOException, including a missing file, is printed, and whatever was read so far is
        // returned; that is the empty string if nothing was read.
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            File f = new File(Path);
            FileInputStream fis = new FileInputStream(f);
            // InputStreamReader uses the platform default charset, which matches the FileWriter
            // used by modifyFile.
            reader = new BufferedReader(new InputStreamReader(fis));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them;
                // valid JSON parses the same, since its strings cannot hold raw newlines.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    //修改文件
    private void modifyFile(String content, String Path) {
        try {
            // The false flag truncates the file, so content replaces the old text rather than
            // being appended to it.
            FileWriter writer = new FileWriter(Path, false);
            BufferedWriter br = new BufferedWriter(writer);

            br.append(content);
            br.flush();
            // The caller gets no signal of failure, because any IOException is only printed.
            br.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //恢复文件为初始文件
    public void resetFile(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Copies each bundled asset over its working file in turn. If an asset cannot be
                // read, its working file is overwritten with the empty string, and the matching
                // load then returns without a callback.
                String dynamicSticker = getJsonString(context, "sticker/stickers.json");
                modifyFile(dynamicSticker, PATH_STICKER);
                String expression = getJsonString(context, "expression/expressions.json");
                modifyFile(expression, PATH_EXPRESSION);
                String mask = getJsonString(context, "mask/masks.json");
                modifyFile(mask, PATH_MASK);
                String atmosphere = getJsonString(context, "atmosphere/atmospheres.json");
                modifyFile(atmosphere, PATH_ATMOSPHERE);
            }
        }).start();

    }

    //assets获取json
    private String getJsonString(Context context, String fileName) {
        // Reads an asset the same way getFileString reads a file: lines are joined with no
        // separator, and partial or empty text is returned on an IOException.
        BufferedReader in = null;
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            in = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
