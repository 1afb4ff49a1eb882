/*
 * Lazily created singleton that stores strings and Java-serialized ApiResult objects in
 * SharedPreferences, and PNG bitmaps in a folder on external storage. Each cache name is its own
 * preferences file, and its value always sits under the single key "key", so one name holds one
 * value at a time. Methods without a Context argument use the Context given to setContext, which
 * must be called before them or they throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.zenletix.core.model.base.ApiResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.springframework.util.support.Base64;

public class LocalCache {
	private static LocalCache instance=null;
	
	/**
	 * Creates the instance on the first call; no Context is set here.
	 */
	public static LocalCache getInstance(){
		if(instance == null)
			instance = new LocalCache();
		return instance;
	}
	
	private Context context;
	
	public String getString(Context context, String cacheName){
		SharedPreferences settings = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
		// Returns null when nothing has been stored under this cache name.
		return settings.getString("key", null);
	}
	
	public String getString(String cacheName){
		SharedPreferences settings = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
		return settings.getString("key", null);
	}
	
	public void setContext(Context context){
		this.context = context;
	}
	
	public void putString(Context context, String cacheName, String value) {
		SharedPreferences settings = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("key", value);
		// commit writes synchronously on the calling thread; its success flag is not checked.
		editor.commit();
	}
	
	public void saveObject(String cacheName, ApiResult cacheObject){
		SharedPreferences settings = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream out;
		try {
			out = new ObjectOutputStream(baos);
			// The whole ApiResult graph must be Serializable. Otherwise writeObject throws an
			// IOException, which is caught below, and nothing is saved.
			out.writeObject(cacheObject);
			// Base64 turns the binary serialized bytes into text so they fit in a string
			// preference.
			String personBase64 = new String(Base64.encodeBytes(baos.toByteArray()));//将对象序列化为string 

			editor.putString("key", personBase64); 

			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
			LotteryUtils.ignore("存储对象失败!"+e.toString());
		} 
	}
	
	public void saveString(String cacheName, String cacheObject){
		SharedPreferences settings = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putString("key", cacheObject);

		editor.commit();
	}

	/** Saves the value only when it has text, so an empty one keeps what was saved before. */
	public void saveNonEmptyString(String cacheName, String cacheObject){
		if (!TextUtils.isEmpty(cacheObject)) {
			saveString(cacheName, cacheObject);
		}
	}
	
	public boolean saveBitmap(String fileName, Bitmap bitmap) throws IOException {
		// Returns false only for a null bitmap; directory or file errors propagate as IOException.
		if(bitmap==null){
			return false;
		}

		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/ZenleTix/";
		File file = new File(path);
		//如果路径不存在
		if (!file.exists()) 
		{ 
			//创建文件夹
			file.mkdirs(); 
		}

		// PNG is lossless, so compress ignores this quality value.
		int size = 100;
		File f = new File(file, fileName);
		if(!f.exists()){
			f.createNewFile();
		}
		// Opening the stream truncates an existing file, so saving replaces any earlier image with
		// the same name.
		FileOutputStream fOut = new FileOutputStream(f);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, size, fOut);
			fOut.flush();
		} finally {
			fOut.close();
		}
		return true;
	}
	
	public void clear(String cacheName){
		context.getSharedPreferences(cacheName, Context.MODE_PRIVATE).edit().clear().commit();
	}
	
	public Bitmap loadBitmap(String fileName) throws IOException {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/ZenleTix/";
		Bitmap bitmap = null;
		// If the folder is missing it is created and null is returned, because no saved file can
		// exist yet.
		File file = new File(path);
		//如果路径不存在
		if (!file.exists()) 
		{ 
			//创建文件夹
			file.mkdirs(); 
		}
		else{
			File f = new File(file, fileName);
			if(!f.exists()){
				return bitmap;
			}
			FileInputStream fis = new FileInputStream(f);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            try {
                // decodeStream returns null when the file cannot be decoded as an image.
                bitmap = BitmapFactory.decodeStream(fis, null, options);
            } finally {
                fis.close();
            }
		}
		return bitmap;
	}
	
	public ApiResult loadObject(String cacheName){
		SharedPreferences settings = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
		String productBase64 = settings.getString("key", "");

		//读取字节 
		byte[] base64 = null;
		// Decoding, class-lookup and stream failures all end in null, so callers cannot tell a
		// corrupt entry from a missing one.
		try {
			base64 = Base64.decode(productBase64.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}

		//封装到字节流 
		if(base64==null){
			return null;
		}else{
			ByteArrayInputStream bais = new ByteArrayInputStream(base64);

			try { 
				//再次封装 
				ObjectInputStream bis = new ObjectInputStream(bais); 
				try { 
					//读取对象 
					ApiResult cacheObject = (ApiResult) bis.readObject(); 
					return cacheObject;
				} catch (ClassNotFoundException e) { 
					e.printStackTrace();
					return null;
				} 
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) { 
				e.printStackTrace(); 
				return null;
			}

		}
	}
}
