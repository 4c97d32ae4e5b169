/*
 * Sends one JSON POST to the car-insurance renewal endpoint as soon as an instance is built,
 * passing carId as the body and handing the caller's listener the reply. The constructor stores
 * both fields before calling connetXuBao, which reads them.
 */
package com.example.zhsq.http;

import com.example.zhsq.App;
import com.evbebex.RequestData;

import java.util.HashMap;
import java.util.Map;

public class CheXianXuBaoHttp {
    private RequestData.postJsonNoTokenListener postJsonNoTokenListener;
    private Map<String,Object> map = new HashMap<>();
    private String carId;
    public CheXianXuBaoHttp(String carId, RequestData.postJsonNoTokenListener postJsonNoTokenListener){
        this.carId = carId;
        this.postJsonNoTokenListener = postJsonNoTokenListener;
        connetXuBao();
    }

    public void connetXuBao(){
        map.put("userCardId",carId);
        RequestData data = new RequestData();
        // Concatenating with "" turns a null carId into the text "null" instead of passing null.
        data.postJsonNoToken(postJsonNoTokenListener,"https://app.community.example/wisdom/app/carInsurance/updateCarInsuranceXuBao",carId+"", App.myApplication);
    }
}
