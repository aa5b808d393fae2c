/*
 * Retrofit declaration of the department sync GET, emitting the whole department list as one
 * Observable.
 */
package com.chat.uikit.contacts.service;

import com.chat.uikit.enity.Department;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface DepartmentService {
    @GET("department/sync")
    Observable<List<Department>> asyncDepartments();
}
