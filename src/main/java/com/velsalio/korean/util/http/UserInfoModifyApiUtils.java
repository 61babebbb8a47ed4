/*
 * Sends profile changes for the current user: a new head picture, a real-name check with a name,
 * an ID number and image files, and a username and sex update. Each of the three request methods
 * fires one asynchronous POST through its own HttpUtils and reads the user id from
 * PreferencesManager when called. The real-name and profile requests parse CommonDataBean. On
 * result "1" they finish the activity held by BaseActivity, then show describe as a toast. The
 * head picture request only logs its response. getBytes is a separate helper that reads a whole
 * file into memory.
 */
package com.velsalio.korean.util.http;

import android.util.Log;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class UserInfoModifyApiUtils {

    /**
     * xUtils文件上传 
     */
    public static void UserLogoUploadApi(File file, String user_id) {
        RequestParams params = new RequestParams();
        // The user id goes in the query string, and the picture goes in the body as the headpic
        // part.
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        params.addBodyParameter("headpic", file);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.MODIFY_USERINFO, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Progress is only logged as total and current byte counts; nothing is shown to
                // the user.
                Log.i("dhb", "total="+total+"current="+current);
            }
            @Override
            public void onSuccess(final ResponseInfo<String> responseInfo) {
               // The response is logged but never parsed, so a success shows no message and
               // updates nothing.
               Log.i("dhb", "123"+responseInfo.result);
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * 实名认证认证上传
     */
    public static void UserAddrealCheckApi(List<File> files,String realname, String idcard) {
        RequestParams params = new RequestParams();
        // The user id goes in the query string; the name, the ID number and the images go in the
        // multipart body.
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        params.addBodyParameter("realname", realname);
        params.addBodyParameter("idcard", idcard);
        // Each image is added under the same field name, files, so the server receives one
        // repeated part per file. An empty list sends only the text fields.
        for(File file:files){
            params.addBodyParameter("files", file);
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.ADDREAL_CHECK, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                Log.i("dhb", "total="+total+"current="+current);
            }
            @Override
            public void onSuccess(final ResponseInfo<String> responseInfo) {
                CommonDataBean b = null;
                // A parse failure is ignored here: b stays null and no toast appears, unlike in
                // the order APIs.
                try {
                    b = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                } catch (Exception e) {
                }
                if (b != null) {
                   if(b.getResult().equals("1")){
                       // On success the activity held by BaseActivity is closed, and the toast
                       // still shows afterwards.
                       BaseActivity.getInstance().finish();
                    }
                    CommonUtils.showToast(b.getDescribe());
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * 用户名昵称等修改
     */
    public static void modifyInfoApi(String username, String sex) {
        RequestParams params = new RequestParams();
        // Unlike the two upload methods, this one sends the user id as a body field, not a query
        // parameter.
        params.addBodyParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        params.addBodyParameter("sex", sex);
        params.addBodyParameter("username", username);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.MODIFY_USERINFO_TWO, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                CommonDataBean b = null;
                try {
                    b = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                } catch (Exception e) {
                }
                if (b != null) {
                    if(b.getResult().equals("1")){
                        BaseActivity.getInstance().finish();
                    }
                    CommonUtils.showToast(b.getDescribe());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Reads the whole file into memory in 1000-byte chunks. For a 2500-byte file the loop copies
     * 1000, 1000 and 500 bytes, then read returns -1. If the file is missing or a read fails, it
     * prints the stack trace and returns null.
     */
    private byte[] getBytes(String filePath){
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            // Calling toByteArray after close is allowed, because closing a ByteArrayOutputStream
            // does not affect its contents.
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }
}
