/*
 * Classifies upload state by integer code with a label, and turns codes back into constants
 * through a table built once when the enum loads. Unlike the other enums in this package, code 0
 * here means NON_UPLOAD rather than DEFAULT. Any code other than 0, 1, 2 or -3 decodes to
 * UN_KNOWN.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum UploadType implements Serializable {
    NON_UPLOAD("非上传", 0),
    UPLOAD_DEFAULT("默认类型", 1),
    UPLOAD_PARSED("已解析类型", 2),
	UN_KNOWN("未知", -3);
	
    private String name;
    private int value;
    private String realName;

    private static final Map<Integer, UploadType> map = new HashMap<Integer, UploadType>();

    static {
    	UploadType[] uploadTypes = values();
        for (UploadType uploadType : uploadTypes) {
            map.put(uploadType.getValue(), uploadType);
        }
    }

    private  UploadType(String name, int value) {
        this.name = name;
        this.value = value;
        realName = this.toString();
    }

    private  UploadType(String name, int value, String realName) {
        this.name = name;
        this.value = value;
        this.realName = realName;
    }
    
    public int getValue() {
		return this.value;
	}

	public String getName() {
		return this.name;
	}

	public String getRealName() {return this.realName;};

    /**
     * Mutates the shared constant, so every holder of, say, UPLOAD_PARSED sees the new label.
     */
    public void setRealName(String realName){ this.realName = realName;}
    
    public static UploadType getFromValue(int value) {
    	UploadType uploadType = map.get(value);
    	return (uploadType == null) ? UN_KNOWN : uploadType;
    }
}
